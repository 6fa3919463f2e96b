package com.dalronor.secretvideorecorder.core.listeners;

/** Owns the callback that ListenerTask delivers through. */
class Host {
    ListenerCallback delegate;
}
