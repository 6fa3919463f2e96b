// Stand-in for the billing service's consume result (not rebuilt).
package com.dalronor.secretvideorecorder.events.listeners;

public interface Target {
    boolean check();
}
