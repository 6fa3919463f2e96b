/*
 * Builds one PromoApp per line of the promo_apps string array by splitting on "|" into label,
 * description, package and image address, then shows the apps through PromoAppsAdapter. One
 * ImageDownloadTask per app is started on the shared thread pool, so the icons download
 * concurrently. A tap reaches onPromoAppSelected, which logs the name and opens the store page for
 * the given package.
 */
package com.dalronor.secretvideorecorder;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ListView;

import com.crashlytics.android.Crashlytics;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists other apps, from R.array.promo_apps ("label|description|package|image address"), each
 * with its icon downloaded; a tap opens the app's store page.
 */
public class PromoAppsActivity extends Activity {
    final List<PromoApp> promoApps = new ArrayList<>();
    PromoAppsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.promo_apps);
        for (String line : getResources().getStringArray(R.array.promo_apps)) {
            // split takes a regex, which is why the bar is escaped. A line with fewer than four
            // fields throws ArrayIndexOutOfBoundsException in the assignments below.
            String[] fields = line.split("\\|");
            PromoApp app = new PromoApp(this);
            app.label = fields[0];
            app.description = fields[1];
            app.packageName = fields[2];
            app.url = fields[3];
            promoApps.add(app);
        }
        adapter = new PromoAppsAdapter(this, this, R.layout.promo_app_list_item, promoApps);
        ListView list = findViewById(R.id.list);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new PromoItemClickListener(this));
        for (PromoApp app : promoApps) {
            // THREAD_POOL_EXECUTOR runs the downloads in parallel instead of one after another on
            // the default serial executor.
            new ImageDownloadTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, app);
        }
    }

    void onPromoAppSelected(String name, String appendix) {
        Crashlytics.log("Promo app selected: " + name);
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appendix)));
    }
}
