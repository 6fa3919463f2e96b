/*
 * Forwards each click on its view to the given activity's rateApp, ignoring which view was
 * clicked.
 */
package com.dalronor.secretvideorecorder;

import android.view.View;

class RateClickListener implements View.OnClickListener {
    final AppRateActivity activity;

    RateClickListener(AppRateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.rateApp();
    }
}
