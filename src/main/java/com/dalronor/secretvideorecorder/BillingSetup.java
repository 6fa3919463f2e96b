package com.dalronor.secretvideorecorder;

import com.crashlytics.android.Crashlytics;
import com.dalronor.secretvideorecorder.billing.util.SetupListener;
import com.dalronor.secretvideorecorder.billing.util.IabResult;
import de.greenrobot.event.EventBus;

/**
 * Billing setup callback: success starts the 24-hour access purchase, and failure posts a failed
 * FlagHolder.
 */
class BillingSetup implements SetupListener {

    final BillingHelper helper;

    BillingSetup(BillingHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onSetupFinished(IabResult result) {
        // The purchase flow is launched only after setup reports success, so the purchase helper
        // is never used unready.
        if (result.isSuccess()) {
            helper.owner.purchaseHelper.enableDebugLogging(true, "LicenseActivity");
            // 10001 is the request code the purchase result comes back with
            helper.owner.purchaseHelper.launchPurchaseFlow(helper.activity,
                    "com.dalronor.secretvideorecorder.24houraccess", 10001,
                    helper.owner.purchaseListener, "Access24Hr");
        } else {
            // Oh noes, there was a problem.
            EventBus.getDefault().post(new FlagHolder(false));
            Crashlytics.log("In-app Billing setup failed: " + result);
        }
    }

}
