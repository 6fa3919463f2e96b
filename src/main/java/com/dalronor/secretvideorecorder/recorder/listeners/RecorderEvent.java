/*
 * Two recorder events, PREPARED and RELEASED, in that declared order.
 */
package com.dalronor.secretvideorecorder.recorder.listeners;

public enum RecorderEvent {
    PREPARED, RELEASED
}
