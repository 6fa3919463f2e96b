package com.dalronor.secretvideorecorder;

import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.crashlytics.android.Crashlytics;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

class ImageDownloadTask
        extends AsyncTask<PromoApp, Void, Boolean>
{
    final PromoAppsActivity activity;

    ImageDownloadTask(PromoAppsActivity activity) {
        this.activity = activity;
    }

    /** Downloads the image of the first item and stores it on that item. */
    @Override protected Boolean doInBackground(PromoApp... promoApps) {
        try {
            // When offline, the task returns false without trying to connect or logging anything.
            if (!NetworkUtils.isConnected()) {
                return false;
            }
            // Only the first item is handled, so callers must pass at least one.
            PromoApp promoApp = promoApps[0];

            HttpURLConnection connection = (HttpURLConnection) (new URL(promoApp.url)).openConnection();
            connection.setDoInput(true);
            connection.connect();
            // The stream is closed and the connection let go once the image is read or fails.
            try (InputStream input = connection.getInputStream()) {
                // decodeStream returns null for undecodable data, and true is still returned.
                promoApp.icon = BitmapFactory.decodeStream(input);
            } finally {
                connection.disconnect();
            }
            // Android allows views to be touched only on the UI thread, so display is posted
            // there.
            activity.runOnUiThread(new ActivityRunnable(this));
            return true;
        } catch (IOException io) {
            Crashlytics.logException(io);
            return false;
        }
    }
}
