package com.dalronor.secretvideorecorder;

import java.util.Comparator;

class FolderItemComparator implements Comparator {
    final FolderViewActivity activity;

    FolderItemComparator(FolderViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(Object a, Object b) {
        // A non-VideoFile argument throws ClassCastException here, before the catch in
        // compareItems.
        return compareItems((VideoFile) a, (VideoFile) b);
    }

    // Any failure while comparing (e.g. a missing key) treats the items as equal.
    public int compareItems(VideoFile a, VideoFile b) {
        int result = 0;
        try {
            // Ordering is exactly sortKey's own compareTo, with no reversal or tie-breaking added.
            result = a.sortKey.compareTo(b.sortKey);
        } catch (Exception e1) {
            result = 0;
        }
        return result;
    }
}
