/*
 * Loads the preferences XML and keeps references to its host and to the external-SD preference.
 * PreferencesActivity reads these right after committing this fragment synchronously.
 */
package com.dalronor.secretvideorecorder;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;

/**
 * The settings list of PreferencesActivity, which wires its listeners.
 */
public class SettingsFragment extends PreferenceFragment {
    PreferencesActivity settings;
    Preference externalSdPreference;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
        // The cast means only PreferencesActivity can host this fragment; any other host throws
        // ClassCastException.
        settings = (PreferencesActivity) getActivity();
        externalSdPreference = findPreference(PreferencesUtils.EXTERNAL_SD);
    }
}
