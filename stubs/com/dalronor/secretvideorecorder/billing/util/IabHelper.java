// Stand-in for the in-app billing service, which is not rebuilt. Setup succeeds and the user owns
// nothing: a purchase flow answers unpaid. Only a test's own call to owned.addPurchase makes an
// item owned, and then its purchase flow succeeds.
package com.dalronor.secretvideorecorder.billing.util;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class IabHelper {
    public static final Inventory owned = new Inventory();
    static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;
    String debugTag = "IabHelper";
    boolean debugLogging;

    public IabHelper(Context context) {
    }

    public void enableDebugLogging(boolean enable, String tag) {
        debugLogging = enable;
        debugTag = tag;
    }

    public void startSetup(SetupListener listener) {
        listener.onSetupFinished(new IabResult(IabResult.OK, "Setup successful."));
    }

    public void launchPurchaseFlow(Activity activity, String sku, int requestCode, BillingListener listener, String payload) {
        if (debugLogging) {
            Log.d(debugTag, "Launching purchase flow for " + sku + " (" + payload + ")");
        }
        Purchase purchase = owned.getPurchase(sku);
        if (purchase == null) {
            listener.onPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_USER_CANCELED, "Not paid"), null);
        } else {
            listener.onPurchaseFinished(new IabResult(IabResult.OK, "Success"), purchase);
        }
    }

    public void queryInventoryAsync(QueryInventoryListener listener) {
        listener.onQueryInventoryFinished(new IabResult(IabResult.OK, "Inventory refresh successful."), owned);
    }
}
