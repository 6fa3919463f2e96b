/*
 * Two recorder states, IDLE and RECORDING; IDLE has ordinal 0.
 */
package com.dalronor.secretvideorecorder.recorder.listeners;

public enum RecorderState {
    IDLE, RECORDING
}
