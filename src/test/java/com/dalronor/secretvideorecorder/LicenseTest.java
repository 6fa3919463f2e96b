/*
 * Robolectric tests of the licence screen. Each test gets a freshly set-up LicenseActivity, drives
 * it by clicking its buttons or by calling the billing listeners directly, and compares the status
 * line with the expected string resource. Purchases are placed in IabHelper.owned, which is
 * static, so it is emptied after every test to keep the tests independent. The last test checks
 * how TrialPeriod classifies far-future, load-time and one-hour-ahead dates.
 */
package com.dalronor.secretvideorecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.ProgressDialog;
import android.widget.TextView;

import com.dalronor.secretvideorecorder.billing.util.IabHelper;
import com.dalronor.secretvideorecorder.billing.util.IabResult;
import com.dalronor.secretvideorecorder.billing.util.Purchase;
import com.dalronor.secretvideorecorder.license.util.LicenseManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.text.DateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class LicenseTest {
    /**
     * setupActivity runs the activity through onCreate and resume, so the startup licence check
     * has already run before each test body.
     */
    LicenseActivity activity = Robolectric.setupActivity(LicenseActivity.class);

    @After
    public void forgetPurchases() {
        // Without clearing, a purchase added in one test would still grant access in the next.
        IabHelper.owned.purchases().clear();
    }

    String status() {
        return ((TextView) activity.findViewById(R.id.status)).getText().toString();
    }

    @Test
    public void theLicenceServiceRefuses() {
        // With nothing owned, the check started in onCreate ends with no access shown.
        assertEquals(activity.getString(R.string.access_none), status());
        activity.findViewById(R.id.check_license).performClick();
        // NOT_LICENSED is the reason code that the refusal passes into license_refused.
        assertEquals(activity.getString(R.string.license_refused, LicenseManager.NOT_LICENSED), status());
    }

    @Test
    public void anUnpaidPurchaseClosesTheDialogAndIsLogged() {
        // The same failing flow is checked for both buttons, since nothing is owned.
        for (int button : new int[] {R.id.buy_day, R.id.buy_permanent}) {
            ShadowLog.clear();
            activity.findViewById(button).performClick();
            ProgressDialog progress = activity.progressDialog;
            // The dialog must exist, because the purchase opened it, and the failure event must
            // have closed it.
            assertFalse(progress.isShowing());
            assertTrue(ShadowLog.getLogsForTag("Crashlytics").stream().anyMatch(log -> log.msg.equals("Item purchase failed")));
            assertEquals(activity.getString(R.string.access_none), status());
        }
    }

    @Test
    public void aDayBoughtGivesAccessUntilADayLater() {
        Date bought = new Date();
        IabHelper.owned.addPurchase(new Purchase(InventoryHelper.DAY_SKU, bought.getTime()));
        activity.findViewById(R.id.buy_day).performClick();
        // The expected expiry is 86,400,000 ms after the purchase. Formatting it with the same
        // DateFormat the screen uses keeps the comparison independent of locale.
        String until = DateFormat.getDateTimeInstance().format(new Date(bought.getTime() + 24 * 3600 * 1000));
        assertEquals(activity.getString(R.string.access_day, until), status());
    }

    @Test
    public void permanentAccessBought() {
        // The purchase time of 0 does not matter, because permanent access ignores it.
        IabHelper.owned.addPurchase(new Purchase(InventoryHelper.PERMANENT_SKU, 0));
        activity.findViewById(R.id.buy_permanent).performClick();
        assertEquals(activity.getString(R.string.access_permanent), status());
    }

    @Test
    public void aFailedSetupSaysBillingIsUnavailable() {
        // Feeds a failed setup result to BillingSetup (the day flow) and then to
        // BillingSetupListener (the startup check), and each must show billing_unavailable.
        new BillingSetup(new BillingHelper(activity, activity, false)).onSetupFinished(new IabResult(3, "Billing unavailable"));
        assertEquals(activity.getString(R.string.billing_unavailable), status());
        new BillingSetupListener().onSetupFinished(new IabResult(3, "Billing unavailable"));
        assertEquals(activity.getString(R.string.billing_unavailable), status());
    }

    @Test
    public void aFailedInventoryQueryForgetsTheAccess() {
        // A failed query with a null inventory must clear the period, and the screen must report
        // billing as unavailable without reading that null.
        new InventoryResultListener().onQueryInventoryFinished(new IabResult(6, "Error"), null);
        assertEquals(null, InventoryHelper.period);
        assertEquals(activity.getString(R.string.billing_unavailable), status());
    }

    @Test
    public void trialPeriodTellsWhichAccessADateGives() {
        TrialPeriod permanent = new TrialPeriod(TrialPeriod.FAR_FUTURE);
        assertEquals(ExpiryPeriod.Permanent, permanent.validity);
        assertTrue(permanent.isBefore);

        TrialPeriod none = new TrialPeriod(TrialPeriod.LOAD_TIME);
        assertEquals(ExpiryPeriod.None, none.validity);
        assertFalse(none.isBefore);

        // An expiry one hour ahead counts as a day purchase that is still running.
        Date expiry = new Date(System.currentTimeMillis() + 3600 * 1000);
        TrialPeriod day = new TrialPeriod(expiry);
        assertEquals(ExpiryPeriod.TwentyFourHours, day.validity);
        assertTrue(day.isBefore);
        // checkedAt is the expiry minus 24 hours, so an expiry one hour ahead gives a checkedAt 23
        // hours ago.
        assertEquals(expiry.getTime() - 24 * 3600 * 1000, day.checkedAt.getTime());
    }
}
