/*
 * Robolectric tests of the settings screen: camera choice, quality, recording limit, folder,
 * password, external SD card, privacy text and the system-settings button. start() sets the
 * activity field that every helper reads, so each test calls start or openLocked first. click and
 * choose work through the preference dialogs as a user would, running the looper so the dialog and
 * its results appear. change instead calls a preference's change listener directly and returns its
 * verdict; Preference itself stores nothing on that path, so only what the listener does takes
 * effect. toast reads the text of the last toast shown.
 */
package com.dalronor.secretvideorecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.os.Environment;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.Preference;
import android.provider.Settings;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetSocketAddress;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    /**
     * Replaced on each start, so after a second start the helpers act on the new screen.
     */
    PreferencesActivity activity;

    void start() {
        activity = Robolectric.setupActivity(PreferencesActivity.class);
    }

    Preference preference(String key) {
        // Goes through the activity's fragment; an unknown key gives null and the caller then
        // fails.
        return activity.fragment.findPreference(key);
    }

    AlertDialog click(String key) {
        // Clicking with the preference screen as argument opens the preference's dialog, if it has
        // one; idle lets it appear before it is read.
        preference(key).performClick(activity.fragment.getPreferenceScreen());
        Wait.idle();
        // Casts the newest dialog of the test, so it can be one opened earlier if this click
        // opened none.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    // Picks a list entry as the user does: open the list, tap the row.
    ListView choose(String key, int index) {
        ListView list = click(key).getListView();
        // Taps the row through the list's shadow, which calls the list's item listener as a real
        // tap would.
        shadowOf(list).performItemClick(index);
        Wait.idle();
        return list;
    }

    static boolean change(Preference preference, Object value) {
        // Throws NullPointerException if the preference has no change listener.
        return preference.getOnPreferenceChangeListener().onPreferenceChange(preference, value);
    }

    String toast() {
        // Throws NullPointerException if no toast has been shown in the test.
        return ShadowToast.getTextOfLatestToast().toString();
    }

    @Test
    public void choosingACameraRestartsThePreviewWithIt() {
        start();
        // The explicit type argument fixes which shadowOf overload is used for the generic
        // findViewById result.
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(activity.<android.view.SurfaceView>findViewById(R.id.preview)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        // Kept so the test can check that this first camera is released after the switch.
        Camera before = activity.camera;
        assertTrue(shadowOf(before).isPreviewing());

        // Row 1 stores "1", releases the old camera, opens camera 1 and starts its preview on the
        // same surface.
        choose(PreferencesUtils.CAMERA, 1);
        assertEquals("Using front camera", preference(PreferencesUtils.CAMERA).getSummary());
        assertEquals("1", PreferencesUtils.get(PreferencesUtils.CAMERA, null));
        assertTrue(shadowOf(before).isReleased());
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        assertTrue(shadowOf(activity.camera).isPreviewing());
    }

    static Bitmap badge(View row) {
        // A row without a badge must still hold a BitmapDrawable, with a null bitmap, since a null
        // drawable would throw here.
        return ((BitmapDrawable) row.<ImageView>findViewById(R.id.image).getDrawable()).getBitmap();
    }

    @Test
    public void qualitiesAbove200AreBadgedBetaAndWarnedOf() {
        start();
        ListView list = click(PreferencesUtils.QUALITY).getListView();
        ImageListAdapter adapter = (ImageListAdapter) list.getAdapter();
        // Row 2 has no badge and row 3 has one; row 3 stores "240", which is above 200.
        assertNull(badge(adapter.getView(2, null, list)));
        assertNotNull(badge(adapter.getView(3, null, list)));

        // Choosing a badged quality both stores it and shows the beta warning toast.
        shadowOf(list).performItemClick(3);
        Wait.idle();
        assertEquals("240", PreferencesUtils.get(PreferencesUtils.QUALITY, null));
        assertEquals("Storing very high quality videos", preference(PreferencesUtils.QUALITY).getSummary());
        assertEquals(activity.getString(R.string.beta_resolution), toast());
    }

    @Test
    public void theRecordingLimitIsStoredAndSummed() {
        start();
        // Row 2 stores "300", which the summary gives as 5 minutes.
        choose(PreferencesUtils.RECORDING_LIMIT, 2);
        assertEquals("300", PreferencesUtils.get(PreferencesUtils.RECORDING_LIMIT, null));
        assertEquals("Max recording 5 minutes long", preference(PreferencesUtils.RECORDING_LIMIT).getSummary());
        // The summary line gets the camera value and the entries as they were before the change.
        TextView summary = activity.findViewById(R.id.summary);
        assertEquals("0 | Medium | No Limit", summary.getText().toString());
        // The summary line is disabled while a limit is set and enabled again once the limit is 0.
        assertFalse(summary.isEnabled());

        // Row 0 stores "0", the no-limit value, and shows a tip as a toast.
        choose(PreferencesUtils.RECORDING_LIMIT, 0);
        assertEquals("0", PreferencesUtils.get(PreferencesUtils.RECORDING_LIMIT, null));
        assertEquals("No limit on recording", preference(PreferencesUtils.RECORDING_LIMIT).getSummary());
        assertEquals(activity.getString(R.string.no_limit_tip), toast());
        assertTrue(summary.isEnabled());
    }

    @Test
    public void aUsableFolderIsTakenAndItsVideosCounted() throws Exception {
        File folder = temp.newFolder();
        new File(folder, "a.mp4").createNewFile();
        // This name differs from a.mp4 only by the case of the extension, and c.txt is not
        // counted, so the count of 2 shows the extension match ignores case.
        new File(folder, "b.MP4").createNewFile();
        new File(folder, "c.txt").createNewFile();
        start();
        Preference chosen = preference(PreferencesUtils.FOLDER);
        assertTrue(change(chosen, folder.getPath()));
        assertEquals("Storing videos in " + folder.getAbsolutePath(), chosen.getSummary());
        assertEquals("2 videos recorded. Click to view.", preference(PreferencesUtils.VIDEOS).getSummary());

        // The parent of this path is a regular file, so it cannot be made a folder; the listener
        // rejects it and shows the error toast.
        assertFalse(change(chosen, new File(temp.newFile(), "sub").getPath()));
        assertEquals(activity.getString(R.string.folder_error), toast());

        // A path of only a space is accepted and falls back to the SVR folder on external storage.
        assertTrue(change(chosen, " "));
        assertEquals("Storing videos in " + new File(Environment.getExternalStorageDirectory(), "SVR").getAbsolutePath(), chosen.getSummary());

        // The returned dialog is not used; this click starts the video list activity instead.
        click(PreferencesUtils.VIDEOS);
        assertEquals(FolderViewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void thePasswordSummaryAndCursor() {
        start();
        EditTextPreference password = (EditTextPreference) preference(PreferencesUtils.PASSWORD);
        // An empty password counts as no password.
        assertTrue(change(password, ""));
        assertEquals("Password NOT set", password.getSummary());
        assertTrue(change(password, "secret"));
        assertEquals("Password is set", password.getSummary());

        password.setText("secret");
        click(PreferencesUtils.PASSWORD);
        // Opening the dialog puts the cursor after the six characters of "secret", at the end of
        // the text.
        assertEquals(6, password.getEditText().getSelectionStart());
    }

    AlertDialog openLocked() {
        // With a password saved before start, the screen opens behind a password prompt, which is
        // the newest dialog.
        PreferencesUtils.save(PreferencesUtils.PASSWORD, "secret");
        start();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void aWrongPasswordClosesTheScreen() {
        AlertDialog ask = openLocked();
        ((EditText) shadowOf(ask).getView()).setText("Secret");
        // "Secret" differs from the saved "secret" only in case, and is still refused, so the
        // check is case sensitive.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Wait.idle();
        assertEquals(activity.getString(R.string.invalid_password), toast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theRightPasswordOpensTheScreenAndCancelClosesIt() {
        AlertDialog ask = openLocked();
        ((EditText) shadowOf(ask).getView()).setText("secret");
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Wait.idle();
        assertFalse(activity.isFinishing());

        // The second openLocked replaces the activity field with a new locked screen, so the next
        // check is on that screen.
        openLocked().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        Wait.idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theExternalSdCardTakesOverTheFolderOnYes() {
        start();
        CheckBoxPreference sd = (CheckBoxPreference) preference(PreferencesUtils.EXTERNAL_SD);
        // Turning the box on returns false: it stays clear until the user confirms in the dialog
        // that the listener opens.
        assertFalse(change(sd, true));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Wait.idle();
        assertTrue(sd.isChecked());
        assertEquals(activity.getString(R.string.external_sd_checked_kitkat), sd.getSummary());
        assertFalse(preference(PreferencesUtils.FOLDER).isEnabled());

        // Turning it off needs no confirmation; the box is clear and the folder preference enabled
        // right after the call.
        change(sd, false);
        assertFalse(sd.isChecked());
        assertTrue(preference(PreferencesUtils.FOLDER).isEnabled());
        assertEquals(activity.getString(R.string.external_sd_not_checked_kitkat), sd.getSummary());
    }

    @Test
    public void theFetchedPrivacyTextIsStoredAndShown() throws Exception {
        // 20 copies of a 9-character phrase make 180 characters, against 9 for "Too short".
        String text = "Privacy. ".repeat(20);
        // Port 0 lets the system pick a free port, read back below to build the address.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            // Only the path /short gets the short body; every other path gets the full text.
            byte[] body = (exchange.getRequestURI().getPath().equals("/short") ? "Too short" : text).getBytes();
            // The text is plain ASCII, so its byte length equals its character count whatever the
            // default charset.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        String address = "http://localhost:" + server.getAddress().getPort();
        try {
            PreferencesUtils.save(PreferencesUtils.CONTENT_URL, address + "/privacy.txt");
            start();
            // The screen fetches the URL saved before start on another thread; this polls until
            // the text has been stored.
            Wait.until(() -> text.equals(PreferencesUtils.get(PreferencesUtils.PRIVACY, null)));
            // Calls fetchContent directly; the 9-character body is refused and the stored text
            // stays as it was.
            assertFalse(new ContentFetchTask(activity).fetchContent(address + "/short"));
            assertEquals(text, PreferencesUtils.get(PreferencesUtils.PRIVACY, null));
        } finally {
            server.stop(0);
        }
        // The server is already stopped, so the dialog's text must come from the stored
        // preference.
        AlertDialog shown = click(PreferencesUtils.PRIVACY);
        assertEquals(text, shadowOf(shown).getMessage().toString());
        shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Wait.idle();
        assertFalse(shown.isShowing());
    }

    @Test
    public void thePermissionsButtonOpensTheAppsSystemSettings() {
        start();
        activity.findViewById(R.id.open_settings).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        // The data URI is the package: scheme followed by the app's package name.
        assertEquals("package:com.dalronor.secretvideorecorder", intent.getDataString());
    }
}
