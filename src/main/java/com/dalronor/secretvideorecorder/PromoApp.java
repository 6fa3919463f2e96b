/*
 * Plain holder for one promoted app's package name, label, icon, title, description and url, bound
 * to a PromoAppsActivity.
 */
package com.dalronor.secretvideorecorder;

import android.graphics.Bitmap;

class PromoApp {

    public String packageName;
    public String label;
    public Bitmap icon;
    public String title;
    public String description;
    public String url;

    final PromoAppsActivity activity;

    /**
     * Only the activity is set here; every other field stays null until assigned.
     */
    PromoApp(PromoAppsActivity activity) {
        this.activity = activity;
    }

}
