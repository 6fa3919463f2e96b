package com.dalronor.secretvideorecorder;

import com.crashlytics.android.Crashlytics;
import com.dalronor.secretvideorecorder.billing.util.IabResult;
import com.dalronor.secretvideorecorder.billing.util.SetupListener;

import de.greenrobot.event.EventBus;

/** Starts the permanent-access purchase once in-app billing has been set up. */
class BillingSetupHandler implements SetupListener {
    /**
     * Supplies the activity and the license activity the purchase flow needs.
     */
    final BillingHelper billingClient;

    BillingSetupHandler(BillingHelper billingClient) {
        this.billingClient = billingClient;
    }

    @Override
    public void onSetupFinished(IabResult result) {
        if (!result.isSuccess()) {
            // On failure no purchase is started; a FlagHolder carrying false is posted and
            // the result is logged instead.
            EventBus.getDefault().post(new FlagHolder(false));
            Crashlytics.log("In-app Billing setup failed: " + result);
        } else {
            // Debug logging is switched on before every purchase launch, tagged "LicenseActivity".
            billingClient.owner.purchaseHelper.enableDebugLogging(true, "LicenseActivity");
            // Runs only after a successful setup. 10001 is the request code the purchase result
            // returns under; the outcome goes to owner.purchaseListener, not to
            // this handler.
            billingClient.owner.purchaseHelper.launchPurchaseFlow(billingClient.activity, "com.dalronor.secretvideorecorder.permanentaccess", 10001, billingClient.owner.purchaseListener, "AccessPermanent");
        }
    }
}
