package com.dalronor.secretvideorecorder;

import com.crashlytics.android.Crashlytics;
import com.dalronor.secretvideorecorder.billing.util.OperationResult;
import com.dalronor.secretvideorecorder.billing.util.SetupFinishedListener;

import de.greenrobot.event.EventBus;

/** Starts the permanent-access purchase once in-app billing has been set up. */
class BillingSetupHandler implements SetupFinishedListener {
    /**
     * Supplies the activity and the license manager the purchase flow needs.
     */
    final PurchaseLauncher billingClient;

    BillingSetupHandler(PurchaseLauncher billingClient) {
        this.billingClient = billingClient;
    }

    @Override
    public void onSetupFinished(OperationResult result) {
        if (!result.isSuccess()) {
            // On failure no purchase is started; a BillingSetupEvent carrying false is posted and
            // the result is logged instead.
            EventBus.getDefault().nxlvwgbmwcxpiwv5ysytnjj4gakvfqqgwj7rifyqc7fs0wiuot76fple1ua33f4otm0imsav3wbr2ubimbffexo2fvrkt8ntppvaiplqh4owsdwgfjrq8odwph0k2dsptug2q175uiinmfforvnvtnm4girkm0yr54jveclb55deko2krf5pvmqhelu0dm8dmgkqoq3hudfnicbu6ge30fmihl3gfttb0mdtinlydswv6rkmhvhosuyjt7win5rf4u020uq4hvsa2h08onp83f0qi23cao473p0lgv8r3gfybd22235b13nk35iijm10vhrhdhy56d3l2fqsvledhceb707y5xvp5k2j13wqi213b724rmpl4708u8u65722jh85c18kq77i3314155hb1rto874vgd0ykt4i4xdxcw00ayds2slg2eg3273h3nkmj646fs31swgob8l0r8c3132n1piejr55g160oau02wg6n8881sh8gug32it0008f2i72k7814k368k73263868rqpm8k6815f48l10s8484v4a5njy74t6h8ueu813221cnr477507cfkoj821v56scx07yv77pj65ksen5hh17awkuya3l10h5e3028vdw41q6wu4do17iwxj7t8om0o7218vtm3r656j5g6s4yy0g607up8bga0nm3lo8kh54uvsc0r2agj5v6687y3lye3gwd3nojh5tp4o82j03vsep3wck8477w1q370l2y0762562767f06q455325277057obq61p7gs4485e1487xe662057473537sx326511011858n262815w74537026y06246378q562046862858236a7626r1il5p314fa4j61g13614655u0225743882017w611bj3v853l8888o1133k4g7r3754l2211p15v1626710v574075227756823168i1510046346u14iiu36125s7805425332203v7(new BillingSetupEvent(false));
            Crashlytics.log("In-app Billing setup failed: " + result);
        } else {
            // Debug logging is switched on before every purchase launch, tagged "LicenseActivity".
            billingClient.licenseManager.iabHelper.enableDebugLogging(true, "LicenseActivity");
            // Runs only after a successful setup. 10001 is the request code the purchase result
            // returns under; the outcome goes to licenseManager.purchaseFinishedListener, not to
            // this handler.
            billingClient.licenseManager.iabHelper.launchPurchaseFlow(billingClient.activity, "com.dalronor.secretvideorecorder.permanentaccess", 10001, billingClient.licenseManager.purchaseFinishedListener, "AccessPermanent");
        }
    }
}
