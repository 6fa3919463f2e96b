// Stand-in for the licence service, which is not rebuilt: every check is refused.
package com.dalronor.secretvideorecorder.license.util;

import android.content.Context;

public class LicenseManager {
    /** The reason given with every refusal: the server does not know this copy. */
    public static final int NOT_LICENSED = 0x0231;

    public LicenseManager(Context context, String publicKey) {
    }

    public void checkLicense(LicenseCheckerCallback callback) {
        callback.dontAllow(NOT_LICENSED);
    }
}
