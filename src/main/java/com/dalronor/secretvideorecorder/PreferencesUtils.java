package com.dalronor.secretvideorecorder;

import android.content.SharedPreferences;
import android.os.Environment;
import android.preference.PreferenceManager;

import java.io.File;

/**
 * The app's settings, kept in the default shared preferences that the settings screen writes too.
 */
class PreferencesUtils {
    static final String CAMERA = "camera";
    static final String QUALITY = "quality";
    static final String RECORDING_LIMIT = "recording_limit";
    static final String FOLDER = "folder";
    static final String VIDEOS = "videos";
    static final String EXTERNAL_SD = "external_sd";
    static final String PASSWORD = "password";
    static final String PRIVACY = "privacy";
    static final String CONTENT_URL = "content_url";

    static SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(ContextHolder.appContext);
    }

    static String get(String key, String defaultValue) {
        return preferences().getString(key, defaultValue);
    }

    static int getInt(String key, int defaultValue) {
        return Integer.parseInt(get(key, Integer.toString(defaultValue)));
    }

    // Returns false when the value could not be written.
    static boolean save(String key, String value) {
        return preferences().edit().putString(key, value).commit();
    }

    // Stores the privacy text fetched by ContentFetchTask.
    static void save(String privacyText) {
        save(PRIVACY, privacyText);
    }

    static void selectCamera(int cameraId) {
        save(CAMERA, Integer.toString(cameraId));
    }

    static void setQuality(int quality) {
        save(QUALITY, Integer.toString(quality));
    }

    // Takes a camera list value.
    static void handle(String value) {
        selectCamera(Integer.parseInt(value));
    }

    // The folder videos are stored in: the app's folder on the last storage volume (the SD card)
    // when external SD is on, else the chosen folder, else "SVR" on external storage.
    static File getFolder() {
        if (preferences().getBoolean(EXTERNAL_SD, false)) {
            File[] volumes = ContextHolder.appContext.getExternalFilesDirs(null);
            return volumes[volumes.length - 1];
        }
        String path = get(FOLDER, "").trim();
        return path.isEmpty() ? new File(Environment.getExternalStorageDirectory(), "SVR") : new File(path);
    }
}
