package com.dalronor.secretvideorecorder;

import android.preference.ListPreference;
import android.preference.Preference;

class PreferenceChangeListener implements Preference.OnPreferenceChangeListener {
	
	final PreferencesActivity activity;

	PreferenceChangeListener(final PreferencesActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public boolean onPreferenceChange(final Preference preference, final Object objValue) {
		// A null new value would throw here.
		final String stringValue = objValue.toString();
		PreferencesUtils.handle(stringValue);

		// The cast assumes this listener is attached only to list preferences; any other
		// preference type throws ClassCastException here.
		final ListPreference listPreference = (ListPreference) preference;
		listPreference.setValue(stringValue);

		// The value is already set above, so the framework does not store it again.
		return false;
	}
}
