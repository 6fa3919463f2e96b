// Stand-in for the Crashlytics crash reporting service: it writes to android.util.Log instead.
package com.crashlytics.android;

import android.content.Context;
import android.util.Log;

public class Crashlytics {
    static final String TAG = "Crashlytics";

    public static void start(Context context) {
        Log.i(TAG, "started for " + context.getPackageName());
    }

    public static void setUserIdentifier(String identifier) {
        Log.i(TAG, "user " + identifier);
    }

    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void logException(Throwable throwable) {
        Log.e(TAG, "exception", throwable);
    }
}
