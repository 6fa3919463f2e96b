/*
 * Builds the video list screen. The shared image loader is set up once per process, with
 * FolderThumbnailLoader as its decoder; the delete button and row taps are wired; and the list is
 * filled through VideoListAdapter. That adapter holds this activity's own videos list, so each
 * VideoFile's selected flag is the checked state that getSelectedCount counts.
 */
package com.dalronor.secretvideorecorder;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the recorded videos of the chosen folder, plays one when tapped and deletes the checked.
 */
public class FolderViewActivity extends Activity {
    final List<VideoFile> videos = new ArrayList<>();
    VideoListAdapter adapter;
    // Enabled while a row is checked.
    View deleteButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.folder_view);
        // ImageLoader is a process-wide singleton, so only the first opening of this screen
        // configures it and later openings reuse that configuration.
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(getApplicationContext())
                    .imageDecoder(new FolderThumbnailLoader(this)).build());
        }
        deleteButton = findViewById(R.id.delete);
        deleteButton.setOnClickListener(new DeleteClickListener(this, this));
        adapter = new VideoListAdapter(this);
        ListView list = findViewById(R.id.list);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new VideoItemClickListener(this));
        // This must come after deleteButton is assigned, because refreshList disables that button.
        adapter.refreshList();
    }

    /**
     * Scans the whole list and returns 0 when it is empty or nothing is checked.
     */
    int getSelectedCount() {
        int count = 0;
        for (VideoFile video : videos) {
            if (video.selected) {
                count++;
            }
        }
        return count;
    }
}
