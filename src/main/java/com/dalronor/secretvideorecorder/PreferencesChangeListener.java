package com.dalronor.secretvideorecorder;

import android.preference.ListPreference;
import android.preference.Preference;

class PreferencesChangeListener implements Preference.OnPreferenceChangeListener {
  final PreferencesActivity activity;
  final ListPreference valuePreference, entryPreference;

  PreferencesChangeListener(PreferencesActivity activity, ListPreference valuePreference,
      ListPreference entryPreference) {
    this.activity = activity;
    this.valuePreference = valuePreference;
    this.entryPreference = entryPreference;
  }

  @Override
  public boolean onPreferenceChange(Preference preference, Object newValue) {
    // newValue must be one of this list's values; otherwise the index is -1 and the lookup throws.
    String summary = ((ListPreference) preference).getEntries()[((ListPreference) preference)
        .findIndexOfValue(newValue.toString())].toString();

    // Runs before the change is saved, so these still return the old selections.
    this.activity.updatePreferenceSummary(true, valuePreference.getValue(), entryPreference
        .getEntry()
        .toString(), summary);

    // True lets the preference store newValue.
    return true;
  }
}
