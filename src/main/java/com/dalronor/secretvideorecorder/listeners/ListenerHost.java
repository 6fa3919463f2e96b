package com.dalronor.secretvideorecorder.listeners;

/** Owns the listener that ListenerTask calls. */
class ListenerHost {
    ListenerPayload listener;
}
