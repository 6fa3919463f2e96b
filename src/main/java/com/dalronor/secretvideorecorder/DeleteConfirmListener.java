/*
 * Handles a click in a deletion dialog by deleting the file of each selected entry in the
 * activity's adapter, then refreshing that adapter.
 */
package com.dalronor.secretvideorecorder;

import android.content.DialogInterface;

class DeleteConfirmListener implements DialogInterface.OnClickListener {

    final FolderViewActivity activity;

    DeleteConfirmListener(FolderViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();

        // Delete every selected video, then reload the list.
        for (VideoFile vf : activity.adapter.files) {
            // Entries whose selected flag is false keep their files on disk.
            if (vf.selected) {
                vf.file.delete();
            }
        }
        activity.adapter.refreshList();
    }
}
