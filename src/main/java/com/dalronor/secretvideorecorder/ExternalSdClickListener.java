package com.dalronor.secretvideorecorder;

import android.content.DialogInterface;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

/**
 * The which argument is never read, so every dialog button turns the option off the same way.
 */
class ExternalSdClickListener implements android.content.DialogInterface.OnClickListener {
    final SettingsFragment fragment;
    final Preference externalSdPreference;

    ExternalSdClickListener(SettingsFragment fragment, Preference externalSdPreference) {
        this.fragment = fragment;
        this.externalSdPreference = externalSdPreference;
    }

    // Turns the external SD option off and unchecks its preference.
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Cleared in the fragment's settings as well as on screen, so the stored flag matches the
        // unchecked box.
        this.fragment.settings.externalSdEnabled = false;
        this.externalSdPreference.setSummary(R.string.external_sd_not_checked_kitkat);
        ((CheckBoxPreference) this.externalSdPreference).setChecked(false);
        dialog.dismiss();
    }
}
