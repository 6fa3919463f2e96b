package com.dalronor.secretvideorecorder;

import com.crashlytics.android.Crashlytics;
import com.dalronor.secretvideorecorder.billing.util.IabResult;
import com.dalronor.secretvideorecorder.billing.util.SetupListener;
import de.greenrobot.event.EventBus;

final class BillingSetupListener implements SetupListener {
	@Override
	public void onSetupFinished(IabResult result) {
		// Failed setup only posts SetupFailedEvent(false) and logs; no license check or refresh
		// runs.
		if (!result.isSuccess()) {
			EventBus.getDefault().post(new SetupFailedEvent(false));
			Crashlytics.log("In-app Billing setup failed: " + result);
		} else {
			// Check runs first, then refresh gets the static LicenseChecker.state.
			LicenseChecker.instance.check(true, "LicenseActivity");
			LicenseChecker.instance.refresh(LicenseChecker.state);
		}
	}
}
