/*
 * Reports whether an active network is connected. It reads that through the application context in
 * ContextHolder, which must be set before the first call.
 */
package com.dalronor.secretvideorecorder;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

class NetworkUtils {
    static boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) ContextHolder.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
