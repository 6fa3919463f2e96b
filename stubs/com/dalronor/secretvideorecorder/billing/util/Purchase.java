// Stand-in for the in-app billing service (not rebuilt): see IabHelper.
package com.dalronor.secretvideorecorder.billing.util;

/** An item bought, and when. */
public class Purchase {
    final String sku;
    final long purchaseTime;

    public Purchase(String sku, long purchaseTime) {
        this.sku = sku;
        this.purchaseTime = purchaseTime;
    }

    public String getSku() {
        return sku;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }
}
