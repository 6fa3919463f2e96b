/*
 * This is the main screen: a camera preview on a surface, a record button, and a settings fragment
 * whose preferences get their listeners here. The preview follows the surface: surfaceCreated
 * opens and starts the camera, and surfaceDestroyed stops and releases it. The record button frees
 * the camera the same way before starting MainActivity, which opens the camera again to record. At
 * creation the screen also fetches remote content, shows the folder state, and asks for the
 * password when one is saved.
 */
package com.dalronor.secretvideorecorder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.provider.Settings;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.EditText;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;

import java.io.IOException;

/**
 * The app's main screen: a camera preview, the start-recording button and the settings.
 */
public class PreferencesActivity extends Activity implements SurfaceHolder.Callback {
    boolean allowExternalSdChange;
    SettingsFragment fragment;
    SurfaceHolder previewHolder;
    Camera camera;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.preferences);
        previewHolder = ((SurfaceView) findViewById(R.id.preview)).getHolder();
        previewHolder.addCallback(this);
        findViewById(R.id.record).setOnClickListener(new PreferencesClickListener(this));
        findViewById(R.id.open_settings).setOnClickListener(new ViewClickListener(this));

        fragment = new SettingsFragment();
        // commitNow runs the fragment's onCreate synchronously, so the preferences XML is loaded
        // and externalSdPreference is set before the lookups below.
        getFragmentManager().beginTransaction().replace(R.id.settings, fragment).commitNow();
        ListPreference cameraPreference = (ListPreference) fragment.findPreference(PreferencesUtils.CAMERA);
        ListPreference quality = (ListPreference) fragment.findPreference(PreferencesUtils.QUALITY);
        ListPreference limit = (ListPreference) fragment.findPreference(PreferencesUtils.RECORDING_LIMIT);
        EditTextPreference folder = (EditTextPreference) fragment.findPreference(PreferencesUtils.FOLDER);
        Preference videos = fragment.findPreference(PreferencesUtils.VIDEOS);
        Preference password = fragment.findPreference(PreferencesUtils.PASSWORD);
        cameraPreference.setOnPreferenceChangeListener(new CameraPreferenceListener(this));
        quality.setOnPreferenceChangeListener(new ResolutionChangeListener(this));
        limit.setOnPreferenceChangeListener(new RecordingLimitListener(this, cameraPreference, quality, limit));
        folder.setOnPreferenceChangeListener(new FolderPreferenceChangeListener(this, videos));
        videos.setOnPreferenceClickListener(new PreferenceClickListener(this));
        fragment.externalSdPreference.setOnPreferenceChangeListener(new ExternalSdPreferenceListener(this, this, folder));
        password.setOnPreferenceChangeListener(new PasswordSummaryListener(this));
        password.setOnPreferenceClickListener(new EditTextCursorListener(this));
        // The privacy text is read from preferences under PRIVACY, falling back to the bundled
        // string. Returning true marks the click as handled.
        fragment.findPreference(PreferencesUtils.PRIVACY).setOnPreferenceClickListener(preference -> {
            new AlertDialog.Builder(this).setMessage(PreferencesUtils.get(PreferencesUtils.PRIVACY, getString(R.string.privacy)))
                    .setPositiveButton("Ok", new DismissDialogListener(this)).show();
            return true;
        });
        // Runs the folder listener once with the current folder, so the folder and its video count
        // show before any change is made.
        refreshSdCardState();

        // The content address is read from preferences, with R.string.content_url as the default.
        new ContentFetchTask(this).execute(PreferencesUtils.get(PreferencesUtils.CONTENT_URL, getString(R.string.content_url)));
        String savedPassword = PreferencesUtils.get(PreferencesUtils.PASSWORD, "");
        // An empty saved password, which is the default, means no lock. Otherwise the
        // non-cancelable dialog can only be left through Ok, which PasswordDialogListener checks,
        // or Cancel, which FinishClickListener handles.
        if (!savedPassword.isEmpty()) {
            EditText input = new EditText(this);
            new AlertDialog.Builder(this).setTitle(R.string.password_title).setView(input).setCancelable(false)
                    .setPositiveButton("Ok", new PasswordDialogListener(this, input, savedPassword))
                    .setNegativeButton("Cancel", new FinishClickListener(this)).show();
        }
    }

    // Shows the given values on the screen's summary line; false greys it out.
    void updatePreferenceSummary(boolean enabled, String first, String second, String third) {
        // Joins the three values with " | ", so "a", "b" and "c" show as "a | b | c".
        TextView summary = findViewById(R.id.summary);
        summary.setText(first + " | " + second + " | " + third);
        summary.setEnabled(enabled);
    }

    /**
     * Stores "0", which MainActivity treats as no limit; setValue does not call the preference's
     * change listener.
     */
    void resetRecordingLimit() {
        ((ListPreference) fragment.findPreference(PreferencesUtils.RECORDING_LIMIT)).setValue("0");
    }

    // Shows where videos go now and how many are there.
    void refreshSdCardState() {
        // Calls the folder preference's change listener by hand with the path from
        // PreferencesUtils.getFolder(), which refreshes what the listener shows. Its return value
        // is ignored, and nothing is persisted by this direct call. The listener set in onCreate
        // must exist first.
        Preference folder = fragment.findPreference(PreferencesUtils.FOLDER);
        folder.getOnPreferenceChangeListener().onPreferenceChange(folder, PreferencesUtils.getFolder().getPath());
    }

    /**
     * Runs the same refresh, so the folder shown follows the new external-SD choice.
     */
    void onExternalSdDisabled() {
        refreshSdCardState();
    }

    void startPreview() {
        try {
            // Opens the camera chosen in the settings only when none is held; releaseCamera nulls
            // the field, so the next surface reopens the camera.
            if (camera == null) {
                camera = Camera.open(PreferencesUtils.getInt(PreferencesUtils.CAMERA, 0));
            }
            camera.setPreviewDisplay(previewHolder);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            Crashlytics.logException(e);
        }
    }

    void stopPreview() {
        // This only stops the preview and keeps the camera open; releaseCamera is what frees it.
        if (camera != null) {
            camera.stopPreview();
        }
    }

    void releaseCamera() {
        if (camera != null) {
            camera.release();
            // Nulling the field makes a second release a no-op and lets startPreview open a fresh
            // camera.
            camera = null;
        }
    }

    // Starts recording; the camera is freed first for the recorder.
    void handleButtonClick() {
        // The camera must be released before MainActivity opens it for recording, because an open
        // would fail while this activity still holds it.
        stopPreview();
        releaseCamera();
        startActivity(new Intent(this, MainActivity.class));
    }

    // Opens the list of recorded videos.
    void handlePreferenceClick() {
        startActivity(new Intent(this, FolderViewActivity.class));
    }

    // Opens the system's settings of this app, where its camera and storage permissions are given.
    void openSettings() {
        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null)));
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Stops the preview before releasing the camera, so the camera is freed whenever the
        // surface goes.
        stopPreview();
        releaseCamera();
    }
}
