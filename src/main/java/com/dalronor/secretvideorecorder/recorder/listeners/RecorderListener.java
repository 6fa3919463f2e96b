/*
 * Declares a single callback that receives a recorder event paired with a recorder state.
 */
package com.dalronor.secretvideorecorder.recorder.listeners;

public interface RecorderListener{
    void onRecorderEvent(RecorderEvent event, RecorderState state);
}
