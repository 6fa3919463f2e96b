package com.dalronor.secretvideorecorder;

import android.view.View;

class MainClickListener implements View.OnClickListener {
    final MainActivity activity;

    MainClickListener(MainActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View view) {
        activity.stepOne();
        activity.stepTwo();
        // Runs after stepOne and stepTwo, so both execute before the activity closes.
        activity.finish();
    }
}
