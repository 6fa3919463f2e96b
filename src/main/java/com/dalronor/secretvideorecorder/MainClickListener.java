package com.dalronor.secretvideorecorder;

import android.view.View;

class MainClickListener implements View.OnClickListener {
    final MainActivity activity;

    MainClickListener(MainActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View view) {
        activity.stopRecording();
        activity.releaseCamera();
        // Runs after stopRecording and releaseCamera, so both execute before the activity closes.
        activity.finish();
    }
}
