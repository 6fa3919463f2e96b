/*
 * Dialog button listener that closes its dialog when any button is pressed.
 */
package com.dalronor.secretvideorecorder;

import android.content.DialogInterface;

class DismissOnClickListener implements DialogInterface.OnClickListener {

    final PreferencesActivity activity;

    DismissOnClickListener(PreferencesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface di, int i) {
        // The clicked button index is ignored, so every button closes the dialog.
        di.dismiss();
    }
}
