package com.dalronor.secretvideorecorder;

import java.io.File;

class FolderUtils {
    // A folder is usable when it exists, or can be made, and can be written to.
    static boolean isFolderUsable(File folder) {
        return (folder.isDirectory() || folder.mkdirs()) && folder.canWrite();
    }

    static int countVideos(File folder) {
        String[] videos = folder.list(new Mp4FileFilter());
        return videos == null ? 0 : videos.length;
    }
}
