// Stand-in for the licence service's status event (not rebuilt).
package com.dalronor.secretvideorecorder.license.listeners;

public interface StatusEvent {
    boolean isReady();
}
