/*
 * Checks the typed text against the expected password when a dialog button is clicked; on a
 * mismatch it shows a long toast and closes the preferences activity, and on a match it does
 * nothing.
 */
package com.dalronor.secretvideorecorder;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

class PasswordDialogListener implements DialogInterface.OnClickListener {

    final PreferencesActivity activity;
    final EditText passwordInput;
    final String password;

    PasswordDialogListener(PreferencesActivity activity, EditText passwordInput, String password) {
        this.activity = activity;
        this.passwordInput = passwordInput;
        this.password = password;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The check runs whatever button was clicked, since `which` is ignored; `compareTo` equal
        // to zero requires an exact, case-sensitive match.
        boolean isPasswordValid = passwordInput.getText().toString().compareTo(password) == 0;
        if(!isPasswordValid) {
            Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.invalid_password), Toast.LENGTH_LONG).show();
            // Finishing the activity keeps the preferences screen from staying open after a wrong
            // entry.
            activity.finish();
        }
    }
}
