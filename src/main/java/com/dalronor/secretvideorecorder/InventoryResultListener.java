package com.dalronor.secretvideorecorder;

import com.crashlytics.android.Crashlytics;
import com.dalronor.secretvideorecorder.billing.util.Inventory;
import com.dalronor.secretvideorecorder.billing.util.IabResult;
import com.dalronor.secretvideorecorder.billing.util.QueryInventoryListener;
import de.greenrobot.event.EventBus;

final class InventoryResultListener implements QueryInventoryListener {
    @Override public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
        if (result.isFailure()) {
            // Reset also comes before posting, so subscribers handling the failure event never see
            // the earlier inventory.
            InventoryHelper.reset();
            EventBus.getDefault().post(new FlagHolder(false));
            Crashlytics.log("Query inventory failed");
        } else {
            // Stored before the event is posted, so subscribers reacting to FlagHolder(true)
            // already find the new inventory in InventoryHelper.
            InventoryHelper.storeInventory(inventory);
            EventBus.getDefault().post(new FlagHolder(true));
        }
    }
}
