/*
 * Wires the licence-check button and two purchase buttons: BillingHelper with false buys the day
 * pass, and with true buys permanent access. It also registers for EventBus events and starts the
 * access check at once. Billing results come back as FlagHolder events on the main thread, where
 * any progress dialog is closed and the status line is set from InventoryHelper.period.
 */
package com.dalronor.secretvideorecorder;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.TextView;

import com.dalronor.secretvideorecorder.billing.util.BillingListener;
import com.dalronor.secretvideorecorder.billing.util.IabHelper;
import com.dalronor.secretvideorecorder.license.util.LicenseManager;

import java.text.DateFormat;

import de.greenrobot.event.EventBus;

/**
 * Checks the licence, buys 24-hour or permanent access and shows which access holds.
 */
public class LicenseActivity extends Activity {
    LicenseManager licenseManager;
    IabHelper purchaseHelper;
    final BillingListener purchaseListener = new PurchaseListener(this);
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.license);
        findViewById(R.id.check_license).setOnClickListener(new LicenseClickListener(this, this));
        findViewById(R.id.buy_day).setOnClickListener(new BillingHelper(this, this, false));
        findViewById(R.id.buy_permanent).setOnClickListener(new BillingHelper(this, this, true));
        // Registering before startCheck lets an answer to that check reach onEventMainThread;
        // onDestroy unregisters so the bus drops its reference to this activity.
        EventBus.getDefault().register(this);
        LicenseChecker.startCheck(getApplicationContext());
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    void showStatus(String status) {
        ((TextView) findViewById(R.id.status)).setText(status);
    }

    // Billing events: false when billing failed, true when InventoryHelper holds a new access.
    public void onEventMainThread(FlagHolder event) {
        // The dialog may still be null, as it is for an event that no purchase dialog preceded.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        TrialPeriod period = InventoryHelper.period;
        // The false flag is tested first because period can be null then (a failed inventory query
        // resets it), and the later branches read its fields.
        if (!event.flag) {
            showStatus(getString(R.string.billing_unavailable));
        } else if (period.validity == ExpiryPeriod.Permanent) {
            showStatus(getString(R.string.access_permanent));
        } else if (period.validity == ExpiryPeriod.TwentyFourHours && period.isBefore) {
            showStatus(getString(R.string.access_day, DateFormat.getDateTimeInstance().format(period.expiry)));
        } else {
            showStatus(getString(R.string.access_none));
        }
    }
}
