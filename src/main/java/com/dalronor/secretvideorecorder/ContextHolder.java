package com.dalronor.secretvideorecorder;

import android.content.Context;

/**
 * The application context, set once by MainApplication, for the static helpers.
 */
class ContextHolder {
    static Context appContext;
}
