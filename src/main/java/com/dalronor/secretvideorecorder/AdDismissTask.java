/*
 * Scheduled task that, when fired, dismisses the ad and its loading dialog, then finishes the
 * activity.
 */
package com.dalronor.secretvideorecorder;

import java.util.TimerTask;

class AdDismissTask extends TimerTask {
	
	/**
	 * The activity whose ad, dialog and lifetime the task ends, set once at construction.
	 */
	final AdActivity activity;
	
	AdDismissTask (AdActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run()
	{
		activity.dismissAd();
		activity.loadingDialog.dismiss();
		activity.finish();
	}
}
