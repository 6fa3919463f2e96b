// Stand-in for the in-app billing service (not rebuilt): see IabHelper.
package com.dalronor.secretvideorecorder.billing.util;

public interface SetupListener {
    void onSetupFinished(IabResult result);
}
