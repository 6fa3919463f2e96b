// Stand-in for the ad service's ad listener: ads are not rebuilt. The callbacks are, in order: the
// ad is ready, the ad failed with an error code, the ad was closed.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
