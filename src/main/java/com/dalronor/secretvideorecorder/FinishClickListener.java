/*
 * Closes the preferences activity passed to the constructor when a dialog button is clicked,
 * whichever button index arrives.
 */
package com.dalronor.secretvideorecorder;

import android.content.DialogInterface;

class FinishClickListener implements DialogInterface.OnClickListener {
    FinishClickListener(PreferencesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The button index is ignored, so every button finishes the activity.
        activity.finish();
    }

    final PreferencesActivity activity;
}
