/*
 * Declares deliver, which takes a Listener and another ListenerCallback.
 */
package com.dalronor.secretvideorecorder.core.listeners;

interface ListenerCallback {
    void deliver(Listener listener, ListenerCallback callback);
}
