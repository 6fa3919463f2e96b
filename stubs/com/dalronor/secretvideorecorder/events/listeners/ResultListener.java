// Stand-in for the billing service's consume-finished listener (not rebuilt).
package com.dalronor.secretvideorecorder.events.listeners;

public interface ResultListener {
    void onResult(Source source, Target target);
}
