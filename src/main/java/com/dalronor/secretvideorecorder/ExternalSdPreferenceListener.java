/*
 * Handles toggling of a checkbox setting for external SD storage and ties it to a separate text
 * preference. Turning it on asks for confirmation in a dialog, whose buttons check or uncheck the
 * box and disable or enable the text preference. Turning it off does the same directly and
 * notifies the activity. Whether Android stores the new value depends on a flag on the activity.
 */
package com.dalronor.secretvideorecorder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.Preference;

class ExternalSdPreferenceListener implements Preference.OnPreferenceChangeListener {
	final PreferencesActivity preferencesActivity;
	final Activity activity;
	/**
	 * Text preference that is disabled while the checkbox is confirmed on and enabled otherwise.
	 */
	final EditTextPreference preference;
	
	ExternalSdPreferenceListener(PreferencesActivity preferencesActivity, Activity activity, EditTextPreference preference) {
		this.preferencesActivity = preferencesActivity;
		this.activity = activity;
		this.preference = preference;
	}
	
	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		// Unboxing assumes the preference passes a Boolean; a null value would throw here.
		final boolean newBoolean = (Boolean) newValue;
		// The activity's flag decides whether the change is applied; it is reset before each change.
		this.preferencesActivity.allowExternalSdChange = false;
		if (newBoolean){
			AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
			
			builder.setTitle(R.string.external_sd_warning_title);
			builder.setMessage(R.string.external_sd_warning_body);
			builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					// Inside these handlers, preference is the method parameter (the changed
					// checkbox), while the qualified field is the text preference.
					preference.setSummary(R.string.external_sd_checked_kitkat);	
					((CheckBoxPreference)preference).setChecked(true);
					ExternalSdPreferenceListener.this.preference.setEnabled(false);
				}
			});
			builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					preference.setSummary(R.string.external_sd_not_checked_kitkat);
					((CheckBoxPreference)preference).setChecked(false);
					ExternalSdPreferenceListener.this.preference.setEnabled(true);
				}
			});
			
			// Without cancelling, the dialog can close only through Yes or No, so one of the two
			// handlers always sets the final state.
			builder.setCancelable(false);
			builder.create().show();	
		} 
		else {
			preference.setSummary(R.string.external_sd_not_checked_kitkat);
			((CheckBoxPreference)preference).setChecked(false);
			this.preference.setEnabled(true);
			this.preferencesActivity.onExternalSdDisabled();
		}
		// In the enabling branch the dialog is still open when this returns, so the buttons set
		// the checkbox themselves instead of relying on this result.
		return this.preferencesActivity.allowExternalSdChange;
	}
}
