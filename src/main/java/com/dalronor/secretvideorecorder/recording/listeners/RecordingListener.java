package com.dalronor.secretvideorecorder.recording.listeners;

public interface RecordingListener {
    /**
     * This declares no checked exceptions, so implementations cannot throw ListenerException from
     * onEvent.
     */
    public void onEvent(Recorder recorder, RecordingEvent event);

    /**
     * Callback receiving a recording session together with its recording state.
     */
    void onRecordingChanged(RecordingSession session, RecordingState recordingState);
}
