/*
 * Handles a click on the rate control by recording it through AppRateHelper, then handing control
 * to the owning activity.
 */
package com.dalronor.secretvideorecorder;

import android.view.View;

class AppRateClickListener implements View.OnClickListener
{
	final AppRateActivity activity;

	AppRateClickListener(AppRateActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		// The click is recorded before the activity reacts.
		AppRateHelper.recordRateClick();
		activity.onRateClick();
	}
}
