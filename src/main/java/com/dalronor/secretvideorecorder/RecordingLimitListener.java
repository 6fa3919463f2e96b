/*
 * Handles a change to a recording-limit list preference. It looks up the display entry for the
 * chosen value, saves that entry text through PreferencesUtils, and on success rewrites the
 * preference's summary and asks the activity to refresh its combined summary from the three
 * preferences passed in. If the save fails, the activity resets the recording limit.
 */
package com.dalronor.secretvideorecorder;

import android.preference.ListPreference;
import android.preference.Preference;
import android.widget.Toast;

import java.util.Locale;

class RecordingLimitListener implements Preference.OnPreferenceChangeListener {
    final ListPreference thirdPreference;
    final ListPreference secondPreference;
    final ListPreference firstPreference;
    final PreferencesActivity activity;

    RecordingLimitListener(PreferencesActivity activity, ListPreference firstPreference, ListPreference secondPreference, ListPreference thirdPreference) {
        this.activity = activity;
        this.firstPreference = firstPreference;
        this.secondPreference = secondPreference;
        this.thirdPreference = thirdPreference;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {

        // The new value must be one of the preference's values, since its index selects the entry
        // text that gets saved.
        String durationAsString = ((ListPreference) preference).getEntries()[((ListPreference) preference).findIndexOfValue(newValue.toString())].toString();

        boolean isSaved = PreferencesUtils.save(preference.getKey(), durationAsString);

        if (isSaved) {
            // The "No Limit" entry is matched case-insensitively, and only this branch passes true
            // to the activity.
            if (durationAsString.compareToIgnoreCase("No Limit") == 0) {
                preference.setSummary("No limit on recording");
                Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.no_limit_tip), Toast.LENGTH_LONG).show();

                activity.updatePreferenceSummary(
                    true,
                    firstPreference.getValue(),
                    secondPreference.getEntry().toString(),
                    thirdPreference.getEntry().toString()
                );

            } else {
                // For example, the entry "5 Minutes" gives "Max recording 5 minutes long".
                preference.setSummary(String.format(Locale.US, "Max recording %s long", durationAsString.toLowerCase(Locale.US)));

                activity.updatePreferenceSummary(
                    false,
                    firstPreference.getValue(),
                    secondPreference.getEntry().toString(),
                    thirdPreference.getEntry().toString()
                );
            }
        } else {
            activity.resetRecordingLimit();
        }

        // Returning false rejects the change, so the list keeps its previous value.
        return isSaved;
    }
}
