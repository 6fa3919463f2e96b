/*
 * Marker interface with no methods; ListenerPayload.process receives one.
 */
package com.dalronor.secretvideorecorder.listeners;

interface ListenerEvent {
}
