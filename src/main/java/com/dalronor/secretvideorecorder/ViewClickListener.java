/*
 * Opens the settings screen through the given activity's openSettings whenever the attached view
 * is clicked.
 */
package com.dalronor.secretvideorecorder;

import android.view.View;

class ViewClickListener implements
        View.OnClickListener {

    final PreferencesActivity activity;

    ViewClickListener(PreferencesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openSettings();
    }
}
