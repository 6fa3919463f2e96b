/*
 * Robolectric tests of recording. Settings are saved through PreferencesUtils first; record() then
 * follows the app's own path from the settings screen's record button into MainActivity and
 * reports the surface as created. The checks read the recorder's configuration and state from the
 * shadow MediaRecorder and the opened camera id from ShadowCamera. Tapping the main view stops
 * recording, releases the recorder and camera and finishes the activity.
 */
package com.dalronor.secretvideorecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowSurfaceView;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class RecordingTest {
    /**
     * Gives each test a new empty folder, deleted when the test ends.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    // Starts recording as the app does: the settings screen's button, then the surface.
    static MainActivity record() {
        Activity settings = Robolectric.setupActivity(PreferencesActivity.class);
        settings.findViewById(R.id.record).performClick();
        // Builds MainActivity from the exact intent the record button started, so it gets the same
        // action and extras as in the app.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        SurfaceView surface = main.findViewById(R.id.surface);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(surface).getFakeSurfaceHolder();
        // The fake holder does not call its callbacks by itself, so each registered callback gets
        // surfaceCreated as a real surface would trigger.
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        return main;
    }

    @Test
    public void recordsWithTheChosenSettingsUntilTapped() throws Exception {
        File folder = temp.newFolder();
        PreferencesUtils.save(PreferencesUtils.FOLDER, folder.getPath());
        PreferencesUtils.selectCamera(1);
        PreferencesUtils.setQuality(80);
        // The limit is stored as a string of seconds.
        PreferencesUtils.save(PreferencesUtils.RECORDING_LIMIT, "300");

        MainActivity main = record();
        ShadowMediaRecorder recorder = shadowOf(main.recorder);
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        assertEquals(main.camera, recorder.getCamera());
        assertEquals(folder, new File(recorder.getOutputPath()).getParentFile());
        assertTrue(recorder.getOutputPath().endsWith(".mp4"));
        // The stored "300" seconds reaches the recorder as 300 * 1000 = 300000 milliseconds.
        assertEquals(300000, recorder.getMaxDuration());
        // Quality 80 reaches the recorder as 8,000,000 bits per second.
        assertEquals(8000000, recorder.getVideoEncodingBitRate());
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.getState());
        // The largest of the camera's sizes (320x240 and 640x480 here).
        assertEquals(640 * 480, recorder.getVideoWidth() * recorder.getVideoHeight());

        // A tap on the main view stops recording.
        main.findViewById(R.id.main).performClick();
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, recorder.getState());
        assertTrue(shadowOf(main.camera).isReleased());
        assertTrue(main.isFinishing());
    }

    @Test
    public void withoutAFolderOrLimitRecordsIntoTheDefaultFolderWithoutEnd() {
        ShadowMediaRecorder recorder = shadowOf(record().recorder);
        assertEquals(new File(Environment.getExternalStorageDirectory(), "SVR"), new File(recorder.getOutputPath()).getParentFile());
        // With no limit saved the recorder gets 0, which MediaRecorder treats as no duration
        // limit.
        assertEquals(0, recorder.getMaxDuration());
    }
}
