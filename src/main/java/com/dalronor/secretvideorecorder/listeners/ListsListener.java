/*
 * Callback contract for receiving two untyped lists in a single call.
 */
package com.dalronor.secretvideorecorder.listeners;

import java.util.List;

public interface ListsListener {
    void onListsChanged(List list,
                        List list1);
}
