/*
 * Dialog button handler that closes its dialog on any click, whichever button was pressed.
 */
package com.dalronor.secretvideorecorder;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener
{
	final PreferencesActivity activity;
	
	DismissDialogListener(PreferencesActivity activity)
	{
		this.activity = activity;		
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The which argument is ignored, so positive, negative and neutral buttons all only
		// dismiss.
		dialog.dismiss();		
	}
}
