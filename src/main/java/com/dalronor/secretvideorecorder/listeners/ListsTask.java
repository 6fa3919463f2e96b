/*
 * Runnable that passes the notifier's listener two lists: the notifier's own items and a list
 * captured when built.
 */
package com.dalronor.secretvideorecorder.listeners;

import java.util.List;

class ListsTask
        implements Runnable {
    final ListsNotifier target;
    final List items;

    ListsTask(ListsNotifier target,
              List list) {
        this.target = target;
        this.items = list;
    }

    @Override
    public void run() {
        // target.items is read when this runs, not when the task was constructed.
        this.target.listener.onListsChanged(this.target.items, this.items);
    }
}
