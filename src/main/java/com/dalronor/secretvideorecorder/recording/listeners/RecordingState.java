/*
 * Two states, RECORDING and STOPPED; no transitions are defined here.
 */
package com.dalronor.secretvideorecorder.recording.listeners;

public enum RecordingState {
    RECORDING, STOPPED
}
