/*
 * Passes a refusal from the licence checker to the licence screen. It posts to the UI thread
 * through the listener's activity before touching the status view, and formats the reason code
 * into license_refused.
 */
package com.dalronor.secretvideorecorder;

import com.dalronor.secretvideorecorder.license.util.LicenseCheckerCallback;

/**
 * Shows the licence service's answer on the licence screen.
 */
class LicenseCallback implements LicenseCheckerCallback {
    final LicenseClickListener listener;

    LicenseCallback(LicenseClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void dontAllow(int reason) {
        listener.activity.runOnUiThread(() -> listener.licenseActivity.showStatus(
                listener.licenseActivity.getString(R.string.license_refused, reason)));
    }
}
