package com.dalronor.secretvideorecorder;

import android.view.View;

class HelpClickListener implements View.OnClickListener{

    final HelpActivity helpActivity;

    HelpClickListener(HelpActivity helpActivity){
        this.helpActivity = helpActivity;
    }

    @Override
    public void onClick(View view) {
        // Order matters: prepareFinish runs first, and only then is the help activity closed.
        helpActivity.prepareFinish();
        helpActivity.finish();
    }
}
