package com.dalronor.secretvideorecorder.core.listeners;

import java.util.List;

class ListenerTask implements Runnable {

    final Host host;
    final List items;

    ListenerTask(Host host, List items) {

        this.host = host;
        this.items = items;
    }

    /**
     * Throws if items is empty or its first element isn't both Listener and ListenerCallback.
     */
    @Override
    public void run() {

        // The first item is passed in both of its roles.
        host.delegate.deliver((Listener) items.get(0), (ListenerCallback) items.get(0));
    }
}
