/*
 * Shows a loading dialog, then starts loading an interstitial ad whose listener is an
 * AdActivityWrapper bound to this activity. Once onAdReady is called, an AdDismissTask is
 * scheduled to run dismissAd after 5000 ms.
 */
package com.dalronor.secretvideorecorder;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;

import com.google.android.gms.ads.InterstitialAd;

import java.util.Timer;

/**
 * Loads an interstitial ad behind a loading dialog, shows it, and closes it after a while.
 */
public class AdActivity extends Activity {
    static final long AD_SHOWN_MILLIS = 5000;
    InterstitialAd interstitialAd;
    ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingDialog = ProgressDialog.show(this, null, getString(R.string.ad_loading));
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdListener(new AdActivityWrapper(this));
        interstitialAd.loadAd();
    }

    void onAdReady() {
        // Timer(true) runs its thread as a daemon, so a pending dismissal does not keep the
        // process alive; the task runs on that timer thread, not on the UI thread.
        new Timer(true).schedule(new AdDismissTask(this), AD_SHOWN_MILLIS);
    }

    void dismissAd() {
        interstitialAd.dismiss();
    }
}
