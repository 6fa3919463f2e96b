/*
 * When an edit-text preference is clicked, moves the caret in its field to the end of the
 * preference's stored text.
 */
package com.dalronor.secretvideorecorder;

import android.preference.EditTextPreference;
import android.preference.Preference;
import android.widget.EditText;

class EditTextCursorListener implements Preference.OnPreferenceClickListener
{
	final PreferencesActivity activity;
	
	EditTextCursorListener(PreferencesActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public boolean onPreferenceClick(Preference p)
	{
		EditTextPreference pref = (EditTextPreference)p;
		EditText et = pref.getEditText();
		int l = pref.getText().length();
		// place the cursor after the current text
		et.setSelection(l);
		// Returning true reports the click as handled.
		return true;
	}
}
