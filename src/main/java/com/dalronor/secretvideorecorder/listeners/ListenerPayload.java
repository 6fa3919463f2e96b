/*
 * Declares process, which takes a ListenerEvent and another ListenerPayload.
 */
package com.dalronor.secretvideorecorder.listeners;

interface ListenerPayload {
    void process(ListenerEvent event, ListenerPayload payload);
}
