// Stand-in for the billing service's consumed item (not rebuilt).
package com.dalronor.secretvideorecorder.events.listeners;

public interface Source {
}
