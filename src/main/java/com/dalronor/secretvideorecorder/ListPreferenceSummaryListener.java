package com.dalronor.secretvideorecorder;

import android.preference.ListPreference;
import android.preference.Preference;

class ListPreferenceSummaryListener implements Preference.OnPreferenceChangeListener {

    final ListPreference firstPreference;
    final ListPreference secondPreference;

    final PreferencesActivity activity;

    ListPreferenceSummaryListener(final PreferencesActivity activity, final ListPreference firstPreference, final ListPreference secondPreference)
    {
        this.firstPreference = firstPreference;
        this.secondPreference = secondPreference;

        this.activity = activity;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {

        // Runs before the new value is stored, so both getEntry() calls still return the previous
        // entries; only newValue carries the change.
        activity.updatePreferenceSummary(true, newValue.toString(), firstPreference.getEntry().toString(), secondPreference.getEntry().toString());

        // Returning true lets the preference save newValue.
        return true;
    }
}
