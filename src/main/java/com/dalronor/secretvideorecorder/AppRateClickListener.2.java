package com.dalronor.secretvideorecorder;

import android.view.View;

/**
 * Forwards every click, whatever the view, to the activity's rate handler.
 */
class AppRateClickListener implements View.OnClickListener {

    final AppRateActivity activity;

    AppRateClickListener(AppRateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.handleRateClick();
    }
}
