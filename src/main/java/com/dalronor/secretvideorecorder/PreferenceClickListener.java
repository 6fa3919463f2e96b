/*
 * Forwards every click on a preference to the settings activity's handlePreferenceClick, then
 * reports the click as handled.
 */
package com.dalronor.secretvideorecorder;

import android.preference.Preference;

class PreferenceClickListener implements Preference.OnPreferenceClickListener {

    final PreferencesActivity activity;

    PreferenceClickListener(PreferencesActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        activity.handlePreferenceClick();
        // Returning true marks the click as consumed.
        return true;
    }
}
