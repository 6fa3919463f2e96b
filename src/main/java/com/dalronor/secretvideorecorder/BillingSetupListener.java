package com.dalronor.secretvideorecorder;

import com.crashlytics.android.Crashlytics;
import com.dalronor.secretvideorecorder.billing.util.IabResult;
import com.dalronor.secretvideorecorder.billing.util.SetupListener;
import de.greenrobot.event.EventBus;

final class BillingSetupListener implements SetupListener {
	@Override
	public void onSetupFinished(IabResult result) {
		// Failed setup only posts FlagHolder(false) and logs; no license check or refresh
		// runs.
		if (!result.isSuccess()) {
			EventBus.getDefault().post(new FlagHolder(false));
			Crashlytics.log("In-app Billing setup failed: " + result);
		} else {
			// Debug logging is switched on first, then the inventory query reports to the static
			// LicenseChecker.state.
			LicenseChecker.instance.enableDebugLogging(true, "LicenseActivity");
			LicenseChecker.instance.queryInventoryAsync(LicenseChecker.state);
		}
	}
}
