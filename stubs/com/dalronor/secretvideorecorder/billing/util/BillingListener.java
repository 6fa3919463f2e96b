// Stand-in for the in-app billing service (not rebuilt): see IabHelper.
package com.dalronor.secretvideorecorder.billing.util;

/** Told how a purchase flow ended. */
public interface BillingListener {
    void onPurchaseFinished(IabResult result, Purchase purchase);
}
