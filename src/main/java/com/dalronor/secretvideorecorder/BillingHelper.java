package com.dalronor.secretvideorecorder;

import android.app.Activity;
import android.view.View;

import com.dalronor.secretvideorecorder.billing.util.IabHelper;

/**
 * A purchase button: shows the progress dialog and sets up billing, which then launches the
 * purchase of permanent or of 24-hour access.
 */
class BillingHelper implements View.OnClickListener {
    final LicenseActivity owner;
    final Activity activity;
    final boolean permanent;

    BillingHelper(LicenseActivity owner, Activity activity, boolean permanent) {
        this.owner = owner;
        this.activity = activity;
        this.permanent = permanent;
    }

    @Override
    public void onClick(View view) {
        activity.runOnUiThread(new ProgressDialogRunnable(owner, activity, owner.getString(R.string.purchase_progress)));
        owner.purchaseHelper = new IabHelper(activity);
        owner.purchaseHelper.startSetup(permanent ? new BillingSetupHandler(this) : new BillingSetup(this));
    }
}
