// Stand-in for the in-app billing service (not rebuilt): see IabHelper.
package com.dalronor.secretvideorecorder.billing.util;

public interface QueryInventoryListener {
    void onQueryInventoryFinished(IabResult result, Inventory inventory);
}
