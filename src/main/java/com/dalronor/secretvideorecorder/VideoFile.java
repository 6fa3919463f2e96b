package com.dalronor.secretvideorecorder;

import java.io.File;

/**
 * A recorded video in the list, ordered by its name and checked for deletion.
 */
class VideoFile {
    final File file;
    final String sortKey;
    boolean selected;

    VideoFile(File file) {
        this.file = file;
        this.sortKey = file.getName();
    }
}
