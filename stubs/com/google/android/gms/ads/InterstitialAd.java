// Stand-in for the ad service's interstitial ad: ads are not rebuilt. It shows a plain full-screen
// dialog; loading fails with a network error while the device is offline.
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

public class InterstitialAd extends Dialog {
    static final int ERROR_CODE_NETWORK_ERROR = 2;
    AdListener listener;

    public InterstitialAd(Context context) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView text = new TextView(context);
        text.setText("Advertisement");
        setContentView(text);
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
        setOnDismissListener(dialog -> listener.onAdClosed());
    }

    public void loadAd() {
        NetworkInfo network = ((ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (network != null && network.isConnected()) {
            listener.onAdLoaded();
        } else {
            listener.onAdFailedToLoad(ERROR_CODE_NETWORK_ERROR);
        }
    }
}
