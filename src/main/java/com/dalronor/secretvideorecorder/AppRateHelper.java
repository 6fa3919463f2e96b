/*
 * Records in preferences, under rate_clicked, that the rate button was clicked.
 */
package com.dalronor.secretvideorecorder;

class AppRateHelper {
    static final String RATE_CLICKED = "rate_clicked";

    static void recordRateClick() {
        PreferencesUtils.save(RATE_CLICKED, "true");
    }
}
