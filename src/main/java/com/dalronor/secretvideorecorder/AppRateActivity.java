/*
 * Shows the rate layout. A click on its rate button goes through AppRateClickListener to
 * onRateClick, which opens the store page for this app's own package id through a market: URI and
 * then closes the screen.
 */
package com.dalronor.secretvideorecorder;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Asks for a rating; the button opens the app's store page.
 */
public class AppRateActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rate);
        findViewById(R.id.rate).setOnClickListener(new AppRateClickListener(this));
    }

    void onRateClick() {
        rateApp();
    }

    void rateApp() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        finish();
    }
}
