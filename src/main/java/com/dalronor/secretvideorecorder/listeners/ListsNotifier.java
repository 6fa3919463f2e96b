package com.dalronor.secretvideorecorder.listeners;

import java.util.List;

/** Holds the current items and the listener that ListsTask tells of a change. */
class ListsNotifier {
    ListsListener listener;
    List items;
}
