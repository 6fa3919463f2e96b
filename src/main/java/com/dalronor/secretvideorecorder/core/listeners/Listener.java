/*
 * Marker interface with no methods; ListenerCallback.deliver receives one.
 */
package com.dalronor.secretvideorecorder.core.listeners;

interface Listener {
}
