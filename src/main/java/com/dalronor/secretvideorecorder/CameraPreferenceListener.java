package com.dalronor.secretvideorecorder;

import android.preference.ListPreference;
import android.preference.Preference;

import java.util.Locale;

class CameraPreferenceListener implements Preference.OnPreferenceChangeListener {

    final PreferencesActivity activity;

    CameraPreferenceListener(PreferencesActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // The new value must be one of the list's values; its entry label supplies the summary
        // text.
        String openedCamera = ((ListPreference) preference).getEntries()[((ListPreference) preference).findIndexOfValue(newValue.toString())].toString();

        // List values must parse as integers.
        PreferencesUtils.selectCamera(Integer.parseInt(newValue.toString()));
        ((ListPreference) preference).setValue((newValue.toString()));
        preference.setSummary(String.format(Locale.US, "Using %s camera", openedCamera.toLowerCase(Locale.US)));

        // The preview is stopped and the camera released before restarting, so the preview reopens
        // with the camera selected above.
        activity.stopPreview();
        activity.releaseCamera();
        activity.startPreview();

        // The value has already been stored above, so the default update is skipped.
        return false;
    }
}
