package com.dalronor.secretvideorecorder;

import android.content.Context;

import com.dalronor.secretvideorecorder.billing.util.IabHelper;
import com.dalronor.secretvideorecorder.billing.util.QueryInventoryListener;

/**
 * The access check: sets up billing, whose listener then queries what the user owns.
 */
class LicenseChecker {
    static IabHelper instance;
    static final QueryInventoryListener state = new InventoryResultListener();

    static void startCheck(Context context) {
        instance = new IabHelper(context);
        instance.startSetup(new BillingSetupListener());
    }
}
