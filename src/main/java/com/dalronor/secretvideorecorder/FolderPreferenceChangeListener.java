package com.dalronor.secretvideorecorder;

import android.os.Environment;
import android.preference.Preference;
import android.widget.Toast;

import java.io.File;
import java.util.Locale;

/**
 * Checks a folder choice before it is saved.
 */
class FolderPreferenceChangeListener implements Preference.OnPreferenceChangeListener {
    final PreferencesActivity activity;
    final Preference pref;

    FolderPreferenceChangeListener(PreferencesActivity activity, Preference pref) {
        this.activity = activity;
        this.pref = pref;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        String path = (String) newValue;
        File folder = null;
        // An empty path falls back to the default "SVR" folder on external storage
        if (path == null || path.trim().compareTo("") == 0) {
            folder = new File(Environment.getExternalStorageDirectory(), "SVR");
        } else {
            folder = new File(path);
        }

        if (FolderUtils.isFolderUsable(folder)) {
            preference.setSummary("Storing videos in " + folder.getAbsolutePath());

            // The count is read from the newly chosen folder and shown on the separate pref, not
            // on the folder preference itself.
            int videoCount = FolderUtils.countVideos(folder);
            pref.setSummary(String.format(Locale.US, "%d videos recorded. Click to view.", videoCount));

            return true;
        } else {
            Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.folder_error), Toast.LENGTH_LONG).show();
            // Returning false makes Android reject the new value, so the previously saved folder
            // stays in effect.
            return false;
        }
    }
}
