package com.dalronor.secretvideorecorder.recording.listeners;

/** One recording, from start to stop. */
public interface RecordingSession {
}
