/*
 * Reacts to a list preference change by asking the preferences activity to refresh its summary
 * with the chosen entry's label and the two linked lists' current state.
 */
package com.dalronor.secretvideorecorder;

import android.preference.ListPreference;
import android.preference.Preference;

class ListPreferenceChangeListener implements Preference.OnPreferenceChangeListener {
    final ListPreference valuePreference;
    final ListPreference entryPreference;
    final PreferencesActivity activity;

    ListPreferenceChangeListener(PreferencesActivity activity, ListPreference valuePreference, ListPreference entryPreference) {
        this.activity = activity;
        this.valuePreference = valuePreference;
        this.entryPreference = entryPreference;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object obj) {
        // Display text of the newly chosen entry
        String value = ((ListPreference) preference).getEntries()[((ListPreference) preference).findIndexOfValue(obj.toString())].toString();
        // This runs before the new value is stored, so valuePreference.getValue() still gives the
        // previous value when this listener is attached to valuePreference.
        activity.updatePreferenceSummary(true, valuePreference.getValue(), value, entryPreference.getEntry().toString());
        // Returning true lets the preference store the new value.
        return true;
    }
}
