// Stand-in for the in-app billing service (not rebuilt): see IabHelper.
package com.dalronor.secretvideorecorder.billing.util;

import java.util.HashMap;
import java.util.Map;

/** The items the user owns, by SKU. */
public class Inventory {
    final Map<String, Purchase> purchases = new HashMap<>();

    public void addPurchase(Purchase purchase) {
        purchases.put(purchase.getSku(), purchase);
    }

    public Map<String, Purchase> purchases() {
        return purchases;
    }

    public Purchase getPurchase(String sku) {
        return purchases.get(sku);
    }
}
