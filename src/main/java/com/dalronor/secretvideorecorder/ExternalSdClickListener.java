package com.dalronor.secretvideorecorder;

import android.content.DialogInterface;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

/**
 * Handles the external SD card dialog: the confirm button turns the option on, any other button
 * turns it off.
 */
class ExternalSdClickListener implements android.content.DialogInterface.OnClickListener {
    final SettingsFragment fragment;
    final Preference externalSdPreference;

    ExternalSdClickListener(SettingsFragment fragment, Preference externalSdPreference) {
        this.fragment = fragment;
        this.externalSdPreference = externalSdPreference;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            confirm();
        } else {
            turnOff();
        }
        dialog.dismiss();
    }

    // Confirmation accepted: mark the external card as allowed on the fragment's host
    private void confirm() {
        this.fragment.settings.allowExternalSdChange = true;

        // The preference passed in must be a CheckBoxPreference, or the cast below throws
        // ClassCastException.
        externalSdPreference.setSummary(R.string.external_sd_checked_kitkat);
        ((CheckBoxPreference) externalSdPreference).setChecked(true);

        // Disabled once accepted, so the setting cannot be switched again from this screen.
        fragment.externalSdPreference.setEnabled(false);
        fragment.settings.refreshSdCardState();
    }

    // Turns the external SD option off and unchecks its preference.
    private void turnOff() {
        // Cleared in the fragment's settings as well as on screen, so the stored flag matches the
        // unchecked box.
        this.fragment.settings.allowExternalSdChange = false;
        this.externalSdPreference.setSummary(R.string.external_sd_not_checked_kitkat);
        ((CheckBoxPreference) this.externalSdPreference).setChecked(false);
    }
}
