/*
 * Ends an in-app purchase for LicenseActivity by closing its progress dialog, logging the result
 * to Crashlytics and, on success, showing a checking message and starting a license check.
 */
package com.dalronor.secretvideorecorder;

import com.crashlytics.android.Crashlytics;
import com.dalronor.secretvideorecorder.billing.util.BillingListener;
import com.dalronor.secretvideorecorder.billing.util.Purchase;
import com.dalronor.secretvideorecorder.billing.util.IabResult;

class PurchaseListener implements BillingListener {
	final LicenseActivity activity;
	
	PurchaseListener(LicenseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPurchaseFinished(IabResult result, Purchase purchase) {
		// Dismissed before the branch so the dialog closes on failure as well as success.
		activity.progressDialog.dismiss();
		if(result.isFailure()) {
			Crashlytics.log("Item purchase failed");
		}else {
			Crashlytics.log("Purchase successful: " + purchase.getSku());
			activity.showStatus(activity.getString(R.string.license_checking));
			LicenseChecker.startCheck(activity.getApplicationContext());
		}
	}

}
