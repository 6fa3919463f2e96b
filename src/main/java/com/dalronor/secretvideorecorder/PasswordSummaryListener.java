/*
 * Shows on a password preference whether a password is set, never the password itself.
 */
package com.dalronor.secretvideorecorder;

import android.preference.Preference;

class PasswordSummaryListener implements Preference.OnPreferenceChangeListener
{
    final PreferencesActivity activity;

    PasswordSummaryListener(PreferencesActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue)
    {
        String password = (String) newValue;
        // Only an empty string compares equal here, so any typed character counts as set.
        if (0 == password.compareToIgnoreCase(""))
        {
            preference.setSummary("Password NOT set");
        }
        else
        {
            preference.setSummary("Password is set");
        }
        // Returning true lets the preference store the new value.
        return true;
    }
}
