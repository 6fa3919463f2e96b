package com.dalronor.secretvideorecorder.recording.listeners;

public interface RecordingListener {
    /**
     * This declares no checked exceptions, so implementations cannot throw ListenerException from
     * onEvent.
     */
    public void onEvent(Recorder recorder, RecordingEvent event);
}
