package com.dalronor.secretvideorecorder;

import android.content.DialogInterface;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

/**
 * Handles the confirm button of the external SD card dialog.
 */
class ExternalSdClickListener implements DialogInterface.OnClickListener {
    final SettingsFragment owner;
    final Preference preference;

    ExternalSdClickListener(SettingsFragment f, Preference preference) {
        this.owner = f;
        this.preference = preference;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Confirmation accepted: mark the external card as allowed on the owner's host
        owner.host.externalSdAllowed = true;

        // The preference passed in must be a CheckBoxPreference, or the cast below throws
        // ClassCastException.
        preference.setSummary(R.string.external_sd_checked_kitkat);
        ((CheckBoxPreference) preference).setChecked(true);

        // Disabled once accepted, so the setting cannot be switched again from this screen.
        owner.externalSdPreference.setEnabled(false);
        owner.host.refreshSdCardState();

        dialog.dismiss();
    }
}
