package com.dalronor.secretvideorecorder;

import android.graphics.Bitmap;

class PromoAppItem {

    public String packageName;
    public String label;
    public Bitmap icon;
    public String title;
    public String description;
    public String url;

    /**
     * Bound once at construction; the public fields stay null until assigned.
     */
    final PromoAppsActivity activity;

    PromoAppItem(PromoAppsActivity activity) {
        this.activity = activity;
    }

}
