/*
 * Turns an inventory result into the static period that other screens read. Permanent access wins
 * over a day purchase, and with neither the period is built from LOAD_TIME. reset sets it back to
 * null.
 */
package com.dalronor.secretvideorecorder;

import com.dalronor.secretvideorecorder.billing.util.Inventory;
import com.dalronor.secretvideorecorder.billing.util.Purchase;

import java.util.Date;

/**
 * Keeps the access that the last inventory gives: permanent, 24 hours from the purchase, or none.
 */
class InventoryHelper {
    static final String PERMANENT_SKU = "com.dalronor.secretvideorecorder.permanentaccess";
    static final String DAY_SKU = "com.dalronor.secretvideorecorder.24houraccess";
    static TrialPeriod period;

    static void storeInventory(Inventory inventory) {
        Purchase day = inventory.getPurchase(DAY_SKU);
        if (inventory.getPurchase(PERMANENT_SKU) != null) {
            period = new TrialPeriod(TrialPeriod.FAR_FUTURE);
        } else if (day != null) {
            // Adds one calendar day to the purchase time; for example, a purchase at 10:00 expires
            // at 10:00 on the following day.
            period = new TrialPeriod(ExpiryChecker.check(new Date(day.getPurchaseTime()), 1));
        } else {
            period = new TrialPeriod(TrialPeriod.LOAD_TIME);
        }
    }

    static void reset() {
        period = null;
    }
}
