package com.dalronor.secretvideorecorder;

import com.crashlytics.android.Crashlytics;
import com.dalronor.secretvideorecorder.billing.util.BillingListener;
import com.dalronor.secretvideorecorder.billing.util.Purchase;
import com.dalronor.secretvideorecorder.billing.util.Result;

class PurchaseListener implements BillingListener {
	final LicenseActivity activity;
	
	PurchaseListener(LicenseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPurchaseFinished(Purchase purchase, Result result) {
		// Dismissed before branching, so it closes on both failure and success.
		activity.purchaseHelper.dismiss();
		if(purchase.isFailure()) {
			Crashlytics.log("Item purchase failed");
		}else {
			Crashlytics.log("Purchase successful: " + result.getSku());
			// Success only shows a checking status and starts a license check; nothing here
			// unlocks anything directly.
			activity.showStatus(activity.getString(R.string.license_checking));
			LicenseCheckHelper.startCheck(activity.getApplicationContext());
		}
	}

}
