package com.dalronor.secretvideorecorder.recording.listeners;

/**
 * Callback receiving a recording session together with its recording state.
 */
public interface RecordingListener {
    void onRecordingChanged(RecordingSession session, RecordingState recordingState);
}
