package com.dalronor.secretvideorecorder;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * A runnable that shows a non-cancelable progress dialog with the given message
 * and keeps it in the license activity.
 */
class ProgressDialogRunnable implements Runnable {
    final LicenseActivity licenseActivity;
    final Activity activity;
    final String message;
    
    ProgressDialogRunnable(LicenseActivity licenseActivity,
        Activity activity, String message) {
        
        this.licenseActivity = licenseActivity;
        this.activity = activity;
        this.message = message;
    }
    
    /**
     * Must run on the UI thread, because it builds and shows a dialog.
     */
    @Override
    public void run() {
        this.licenseActivity.progressDialog = new ProgressDialog(this.activity);
        this.licenseActivity.progressDialog.setMessage(this.message);
        // With both settings off, the user cannot close the dialog; code must dismiss it through
        // licenseActivity.progressDialog.
        this.licenseActivity.progressDialog.setCancelable(false);
        this.licenseActivity.progressDialog.setCanceledOnTouchOutside(false);
        this.licenseActivity.progressDialog.show();
    }
}
