/*
 * Replaces the list preference's dialog content with an ImageListAdapter built from its entries
 * and values, with the current value marked as selected.
 */
package com.dalronor.secretvideorecorder;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.preference.ListPreference;

/**
 * A list preference whose choices are shown by ImageListAdapter, so beta values get their badge.
 */
public class ImageListPreference extends ListPreference {
    public ImageListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {
        // findIndexOfValue gives -1 when the current value is not among the entries, so no item
        // starts checked.
        int selected = findIndexOfValue(getValue());
        ImageListAdapter adapter = new ImageListAdapter(getContext(), R.layout.pro_image_list_item,
                getEntries(), getEntryValues(), selected);
        builder.setSingleChoiceItems(adapter, selected, (dialog, which) -> {
            String value = getEntryValues()[which].toString();
            // The registered listener can veto the change. The value is stored only when the
            // listener returns true, but the dialog closes either way.
            if (callChangeListener(value)) {
                setValue(value);
            }
            dialog.dismiss();
        });
        // Removing the positive button makes a tap on an item the only way to choose.
        builder.setPositiveButton(null, null);
    }
}
