// Stand-in for the licence service (not rebuilt): see LicenseManager.
package com.dalronor.secretvideorecorder.license.util;

/** Told when the licence service refuses this copy. */
public interface LicenseCheckerCallback {
    void dontAllow(int reason);
}
