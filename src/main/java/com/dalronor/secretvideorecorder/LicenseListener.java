package com.dalronor.secretvideorecorder;

import com.dalronor.secretvideorecorder.license.listeners.ResultEvent;
import com.dalronor.secretvideorecorder.license.listeners.ResultListener;
import com.dalronor.secretvideorecorder.license.listeners.StatusEvent;

/**
 * Bound to one LicenseActivity for its whole lifetime, since the final field is set only by the
 * constructor.
 */
class LicenseListener implements ResultListener {
    final LicenseActivity activity;
    LicenseListener(LicenseActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onResult(ResultEvent e, StatusEvent r) {
        // the readiness is checked but no action is taken on it
        if (r.isReady()) {}
    }
}
