package com.dalronor.secretvideorecorder;

import android.view.View;

class AppRateClickListener implements View.OnClickListener {
    final AppRateActivity activity;

    AppRateClickListener(AppRateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Records the rate click before the activity handles it.
        AppRateTracker.onRateClicked();
        activity.handleRateClick();
    }
}
