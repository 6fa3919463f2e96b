/*
 * Robolectric tests for the ad, promoted-apps, terms, help and rate screens. Each test sets up one
 * activity, drives it by clicks or by taking the network away, and then checks what it shows, what
 * it stores through PreferencesUtils, its result code and any intent it starts. The promo-app
 * tests run a local HTTP server whose handler waits on a latch, so each test decides when icons
 * may arrive. The shared requests counter records how many icon requests reached that server. Both
 * tests that use goOffline call it before setupActivity, so the screen starts with no active
 * network.
 */
package com.dalronor.secretvideorecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {
    /**
     * Setting the shadow ConnectivityManager's active NetworkInfo to null makes
     * getActiveNetworkInfo return null, the usual sign of no connection, for the rest of the test.
     */
    static void goOffline() {
        shadowOf((ConnectivityManager) ContextHolder.appContext.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void aReadyAdIsShownThenClosedByTheTimer() throws Exception {
        AdActivity activity = Robolectric.setupActivity(AdActivity.class);
        // The interstitial is a Dialog subclass here, so showing it makes it ShadowDialog's latest
        // dialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof InterstitialAd);
        assertTrue(activity.interstitialAd.isShowing());
        assertFalse(activity.loadingDialog.isShowing());
        // Polls for up to ten seconds while running the main looper, so the activity's timer can
        // fire and finish the activity.
        Wait.until(activity::isFinishing);
        // Runs the main looper once more so that work queued as the activity finished has run
        // before the ad is checked.
        Wait.idle();
        assertFalse(activity.interstitialAd.isShowing());
    }

    @Test
    public void aFailedAdClosesTheScreen() {
        goOffline();
        // With no network the ad fails during setup, so the activity is already finishing when
        // setupActivity returns and neither dialog is up.
        AdActivity activity = Robolectric.setupActivity(AdActivity.class);
        assertFalse(activity.loadingDialog.isShowing());
        assertFalse(activity.interstitialAd.isShowing());
        assertTrue(activity.isFinishing());
    }

    /**
     * An instance field, and JUnit makes a new instance for each test, so the count starts at zero
     * in every test.
     */
    final AtomicInteger requests = new AtomicInteger();

    // Serves icons once the gate opens.
    HttpServer iconServer(CountDownLatch gate) throws Exception {
        // The path is relative to the working directory, so the tests must run from the module
        // root.
        byte[] icon = Files.readAllBytes(Paths.get("src/main/res/drawable/beta.png"));
        // Port 18080 is fixed and a backlog of 0 means the system default; a second server cannot
        // bind while another still holds the port, which is why each test stops it in finally.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 18080), 0);
        server.createContext("/icons/", exchange -> {
            // The request is counted before the wait, so it counts even if the gate never opens.
            requests.incrementAndGet();
            try {
                // The server's handler thread blocks here until countDown; a latch created with
                // count 0 lets every request through at once.
                gate.await();
            } catch (InterruptedException e) {
                // The handler may throw only IOException, so the interruption is wrapped in one.
                throw new IOException(e);
            }
            exchange.sendResponseHeaders(200, icon.length);
            exchange.getResponseBody().write(icon);
            exchange.close();
        });
        server.start();
        return server;
    }

    @Test
    public void promoAppsAreListedWithTheirIconsAndOpenTheirPage() throws Exception {
        // A count of 1 holds back every icon response until the observer below is registered, so
        // no refresh can happen before the test is listening.
        CountDownLatch gate = new CountDownLatch(1);
        HttpServer server = iconServer(gate);
        try {
            PromoAppsActivity activity = Robolectric.setupActivity(PromoAppsActivity.class);
            AtomicBoolean refreshed = new AtomicBoolean();
            activity.adapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    refreshed.set(true);
                }
            });
            gate.countDown();
            // The observer sets the flag on the adapter's first change after the gate opens;
            // polling also runs the looper so posted updates reach the adapter.
            Wait.until(refreshed::get);
            ListView list = activity.findViewById(R.id.list);
            // Builds row 0 straight from the adapter with no view to recycle, so its name and icon
            // come from the current data.
            View row = list.getAdapter().getView(0, null, list);
            assertEquals("Secret Video Recorder", ((TextView) row.findViewById(R.id.textViewName)).getText().toString());
            assertNotNull(((BitmapDrawable) ((ImageView) row.findViewById(R.id.imageViewIcon)).getDrawable()).getBitmap());

            list.performItemClick(row, 0, 0);
            // Tapping row 0 must start a view of the store page for that app's package.
            assertEquals("market://details?id=com.dalronor.secretvideorecorder", shadowOf(activity).getNextStartedActivity().getDataString());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void offlineNoIconIsDownloaded() throws Exception {
        // A latch of 0 means the server would answer at once; the zero request count then shows
        // the task never contacted it while offline.
        HttpServer server = iconServer(new CountDownLatch(0));
        try {
            goOffline();
            PromoAppsActivity activity = Robolectric.setupActivity(PromoAppsActivity.class);
            PromoApp app = activity.promoApps.get(0);
            // doInBackground runs on the test thread here, and false means nothing was downloaded.
            assertFalse(new ImageDownloadTask(activity).doInBackground(app));
            assertNull(app.icon);
            assertEquals(0, requests.get());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void acceptingTheTermsIsRecorded() {
        TermsAndConditionsActivity activity = Robolectric.setupActivity(TermsAndConditionsActivity.class);
        activity.findViewById(R.id.accept).performClick();
        // The accept button stores the string "true", not a boolean, so the test compares strings.
        assertEquals("true", PreferencesUtils.get(TermsAcceptance.TERMS_ACCEPTED, null));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theHelpButtonMarksItReadAndCloses() {
        HelpActivity activity = Robolectric.setupActivity(HelpActivity.class);
        activity.findViewById(R.id.ok).performClick();
        assertEquals("true", PreferencesUtils.get(HelpActivity.HELP_READ, null));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateIsRecordedAndOpensTheStorePage() {
        AppRateActivity activity = Robolectric.setupActivity(AppRateActivity.class);
        activity.findViewById(R.id.rate).performClick();
        assertEquals("true", PreferencesUtils.get(AppRateHelper.RATE_CLICKED, null));
        // The rate button both records the click and opens the store page; getNextStartedActivity
        // takes that intent off the shadow's queue.
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("market://details?id=com.dalronor.secretvideorecorder", page.getDataString());
        assertTrue(activity.isFinishing());
    }
}
