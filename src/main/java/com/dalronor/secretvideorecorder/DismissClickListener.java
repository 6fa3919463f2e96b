/*
 * Handles a dialog button click by closing the dialog and doing nothing else, whichever button the
 * which argument names.
 */
package com.dalronor.secretvideorecorder;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
	
	final DeleteClickListener outer;
	
	DismissClickListener(DeleteClickListener outer) {
		this.outer = outer;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		dialog.dismiss();	
	}
}
