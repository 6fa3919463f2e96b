package com.dalronor.secretvideorecorder;

import android.preference.ListPreference;
import android.preference.Preference;
import android.widget.Toast;

import java.util.Locale;

/**
 * Modify summary based on the specified resolution.
 *
 */

class ResolutionChangeListener implements Preference.OnPreferenceChangeListener {
    ResolutionChangeListener(PreferencesActivity activity) {
        this.activity = activity;
    }

    /**
     * Stores the chosen value itself, warns when it is above 200 (beta), updates the summary
     * and always returns false so the preference framework does not store it again.
     *
     */

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        final String value = newValue.toString();
        // An unknown value makes findIndexOfValue return -1, and indexing the entries with it
        // throws.
        final String str = ((ListPreference)preference).getEntries()[((ListPreference)preference).findIndexOfValue(value)].toString();

        // A non-numeric value throws here, before the preference is stored.
        PreferencesUtils.setQuality(Integer.parseInt(value));
        ((ListPreference)preference).setValue(value);

        if (Integer.parseInt(value) > 200) {
            Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.beta_resolution), Toast.LENGTH_LONG).show();
        }


        // The entry label is lowercased, so a label "HD" gives "Storing hd quality videos".
        preference.setSummary(String.format(Locale.US, "Storing %s quality videos", str.toLowerCase(Locale.US)));


        return false;
    }
    final PreferencesActivity activity;
}
