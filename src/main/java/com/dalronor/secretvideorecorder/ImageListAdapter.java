/*
 * Builds list rows that pair each label with a checkable text and an optional badge image, using a
 * parallel array of numeric strings to pick the badge. getView reuses a recycled row when given
 * one and otherwise inflates the row layout, then fills it for that position.
 */
package com.dalronor.secretvideorecorder;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.ImageView;

public class ImageListAdapter extends ArrayAdapter {
    private final LayoutInflater inflater;
    /**
     * Indexed by the same position as the items, so it needs at least as many entries, each
     * parsing as an integer.
     */
    private final CharSequence[] values;
    private int selectedIndex = 0;

    public ImageListAdapter(Context context, int textViewResourceId,
                            CharSequence[] objects, CharSequence[] vals, int selected) {
        super(context, textViewResourceId, objects);
        values = vals;
        selectedIndex = selected;
        // The cast throws ClassCastException unless the context is an Activity.
        inflater = ((Activity) getContext()).getLayoutInflater();
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        View v;
        if (convertView == null) {
            v = inflater.inflate(R.layout.pro_image_list_item, parent, false);
        } else {
            v = convertView;
        }
        final ImageView imageView = v.findViewById(R.id.image);
        String text = getItem(position).toString();
        // Entries whose value is above 200 are marked with the beta badge
        int i = Integer.parseInt(values[position].toString());
        // For example, "250" shows the badge, while "200" does not.
        if (i > 200) {
            imageView.setImageResource(R.drawable.beta);
        } else {
            // Clearing is needed because a recycled row may still show an earlier badge.
            imageView.setImageBitmap(null);
        }
        CheckedTextView selectedCheckTextView = v.findViewById(R.id.check);
        selectedCheckTextView.setText(text);
        // Recycled rows are reset, so at most the row at selectedIndex appears checked.
        selectedCheckTextView.setChecked(position == selectedIndex);
        return v;
    }
}
