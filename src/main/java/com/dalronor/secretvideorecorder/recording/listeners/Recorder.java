package com.dalronor.secretvideorecorder.recording.listeners;

/** What records: the source of RecordingEvents. */
public interface Recorder {
}
