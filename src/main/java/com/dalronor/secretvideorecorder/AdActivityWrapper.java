package com.dalronor.secretvideorecorder;

import com.google.android.gms.ads.AdListener;

/**
 * Listener that forwards ad events to one AdActivity. Each override calls super first, so the base
 * handling runs before the activity changes state.
 */
class AdActivityWrapper extends AdListener {

    /**
     * The activity's interstitialAd and loadingDialog must be non-null whenever a callback fires,
     * or these methods throw a NullPointerException.
     */
    final AdActivity activity;

    /**
     * The activity is held for as long as this listener lives, and it is set only here.
     */
    AdActivityWrapper(AdActivity adActivity) {
        this.activity = adActivity;
    }

    // Ad ready: show it, close the loading dialog and carry on in the activity.
    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // The ad is shown before the dialog is dismissed, so the dialog stays on screen until
        // show() has been called. onAdReady() runs only after both steps.
        activity.interstitialAd.show();
        activity.loadingDialog.dismiss();
        // Called last, once the dialog is closed, so onAdReady() never runs with the dialog still
        // showing.
        activity.onAdReady();
    }

    // Ad failed: close the loading dialog and leave the activity.
    @Override
    public void onAdFailedToLoad(int errorCode) {
        // The errorCode is passed to super unchanged. Here it does not affect the outcome: any value
        // closes the dialog and finishes the activity.
        super.onAdFailedToLoad(errorCode);
        activity.loadingDialog.dismiss();
        // No retry happens here, so a single failure ends the activity.
        activity.finish();
    }

    /**
     * Unlike the failure callback, this one only finishes the activity and leaves loadingDialog
     * alone, so it expects the dialog to be closed already, as the ready callback does.
     */
    @Override
    public void onAdClosed() {
        // super runs before finish(), keeping the same order as the other callbacks.
        super.onAdClosed();
        activity.finish();
    }

}
