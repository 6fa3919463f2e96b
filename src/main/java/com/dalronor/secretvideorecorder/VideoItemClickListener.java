/*
 * Plays a tapped list entry by sending a view intent that carries the matching file's URI typed as
 * MP4 to another app. The entry comes from the activity's videos list at the clicked position, and
 * a launch failure shows a long error toast.
 */
package com.dalronor.secretvideorecorder;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

class VideoItemClickListener implements AdapterView.OnItemClickListener {

    final FolderViewActivity folderActivity;

    VideoItemClickListener(FolderViewActivity activity) {
        this.folderActivity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // Position indexes the videos list directly, so the list must stay in the adapter's order.
        VideoFile videoFile = folderActivity.videos.get(position);

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(videoFile.file), "video/mp4");
            folderActivity.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(folderActivity.getApplicationContext(),
                    folderActivity.getString(R.string.video_play_error), Toast.LENGTH_LONG).show();
        }
    }
}
