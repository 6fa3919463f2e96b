// Stand-in for the licence service's result event (not rebuilt).
package com.dalronor.secretvideorecorder.license.listeners;

public interface ResultEvent {
}
