/*
 * Two constants, STARTED then STOPPED, for a recording's start and end.
 */
package com.dalronor.secretvideorecorder.recording.listeners;

public enum RecordingEvent {
    STARTED, STOPPED
}
