/*
 * Adapts the activity's own videos list, the same object rather than a copy, so selection flags
 * set through it are what FolderViewActivity counts. refreshList refills the list from the
 * configured folder filtered by FolderFilter, sorts it with FolderItemComparator, disables delete
 * and redraws. Each row shows the file name, a check box tagged with its position for
 * SelectionListener, and a thumbnail loaded asynchronously from the file's URI.
 */
package com.dalronor.secretvideorecorder;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.Collections;
import java.util.List;

/**
 * Rows of the recorded videos: thumbnail, name and a check box whose tag is the row's position.
 */
class VideoListAdapter extends BaseAdapter {
    final FolderViewActivity activity;
    final List<VideoFile> files;
    final SelectionListener selectionListener;
    final DisplayedImageListener displayedImageListener = new DisplayedImageListener();

    VideoListAdapter(FolderViewActivity activity) {
        this.activity = activity;
        // Because the list instance is shared, clearing it in refreshList empties the activity's
        // list too.
        this.files = activity.videos;
        this.selectionListener = new SelectionListener(activity);
    }

    // Reads the folder again; nothing is checked afterwards.
    void refreshList() {
        files.clear();
        // listFiles returns null when the folder is missing or cannot be read, and the list then
        // stays empty.
        File[] found = PreferencesUtils.getFolder().listFiles(new FolderFilter(activity));
        if (found != null) {
            for (File file : found) {
                files.add(new VideoFile(file));
            }
        }
        Collections.sort(files, new FolderItemComparator(activity));
        // The new VideoFile objects all start unchecked, so delete is disabled to match.
        activity.deleteButton.setEnabled(false);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return files.size();
    }

    @Override
    public Object getItem(int position) {
        return files.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, which change after each refresh.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Recycled rows are reused, and each of their fields is set again below so a row never
        // keeps a previous item's state.
        if (view == null) {
            view = activity.getLayoutInflater().inflate(R.layout.video_list_item, parent, false);
        }
        VideoFile video = files.get(position);
        ((TextView) view.findViewById(R.id.name)).setText(video.file.getName());
        CheckBox check = view.findViewById(R.id.check);
        // The tag tells SelectionListener which row's VideoFile to toggle. It is reset on every
        // bind because recycled boxes move between positions.
        check.setTag(position);
        check.setChecked(video.selected);
        check.setOnClickListener(selectionListener);
        ImageLoader.getInstance().displayImage(Uri.fromFile(video.file).toString(),
                (ImageView) view.findViewById(R.id.thumbnail), displayedImageListener);
        return view;
    }
}
