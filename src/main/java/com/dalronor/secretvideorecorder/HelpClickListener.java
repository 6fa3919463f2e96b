package com.dalronor.secretvideorecorder;

import android.view.View;

/**
 * Forwards every click to the activity's performAction; the clicked view is ignored.
 */
class HelpClickListener implements View.OnClickListener {

    final HelpActivity activity;

    HelpClickListener(HelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.performAction();
        // Order matters: prepareFinish runs first, and only then is the help activity closed.
        activity.prepareFinish();
        activity.finish();
    }
}
