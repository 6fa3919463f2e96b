/*
 * Sets up process-wide state at startup: stores the application context in a shared holder, starts
 * Crashlytics tagged with a per-install id, then runs native initialization from the library
 * loaded by the static block.
 */
package com.dalronor.secretvideorecorder;

import android.app.Application;
import android.content.SharedPreferences;

import com.crashlytics.android.Crashlytics;

import java.util.UUID;

public class MainApplication extends Application {

    /**
     * Caches the install id for the process, so preferences are read at most once per process.
     */
    private static String userId;

    @Override
    public void onCreate() {
        super.onCreate();
        ContextHolder.appContext = getApplicationContext();
        initCrashlytics();
        jniInitialize();
    }

    private void initCrashlytics() {
        Crashlytics.start(getApplicationContext());
        Crashlytics.setUserIdentifier(getInstallId());
    }

    // Returns the install UUID, generating and persisting it on first use.
    public String getInstallId() {
        if (userId == null) {
            final SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("preference_uuid", MODE_PRIVATE);
            userId = sharedPreferences.getString("preference_uuid", null);
            if (userId == null) {
                userId = UUID.randomUUID().toString();
                final SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("preference_uuid", userId);
                // apply writes asynchronously; the cached field already holds the value for this
                // process.
                editor.apply();
            }
        }
        return userId;
    }

    public native void jniInitialize();
    static {
        // Runs at class load, before onCreate, so jniInitialize has its native library available.
        System.loadLibrary("ndk-jni");
    }
}
