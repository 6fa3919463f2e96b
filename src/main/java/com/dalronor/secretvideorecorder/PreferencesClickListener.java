/*
 * Forwards clicks from any view it is attached to into the preferences activity's button handler.
 */
package com.dalronor.secretvideorecorder;

import android.view.View;

class PreferencesClickListener implements View.OnClickListener {
    final PreferencesActivity activity;

    PreferencesClickListener(PreferencesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is ignored, so every attached view runs the same handler.
        activity.handleButtonClick();
    }
}
