// Stand-in for the licence service's result listener (not rebuilt).
package com.dalronor.secretvideorecorder.license.listeners;

public interface ResultListener {
    void onResult(ResultEvent event, StatusEvent status);
}
