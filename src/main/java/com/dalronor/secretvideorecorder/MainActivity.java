package com.dalronor.secretvideorecorder;

import android.app.Activity;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.crashlytics.android.Crashlytics;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Records a video onto a tiny preview surface as soon as the surface exists; a tap stops it.
 */
public class MainActivity extends Activity {
    static SurfaceHolder surfaceHolder;
    Camera camera;
    MediaRecorder recorder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        ((SurfaceView) findViewById(R.id.surface)).getHolder().addCallback(new SecretSurfaceCallback(this));
        findViewById(R.id.main).setOnClickListener(new MainClickListener(this));
    }

    // Starts recording with the camera, quality (in 100 kbit/s) and limit (in seconds) the
    // settings hold, at the camera's largest video size.
    void onSurfaceReady(SurfaceHolder holder) {
        int cameraId = PreferencesUtils.getInt(PreferencesUtils.CAMERA, 0);
        camera = Camera.open(cameraId);
        Camera.Parameters parameters = camera.getParameters();
        List<Camera.Size> sizes = parameters.getSupportedVideoSizes();
        if (sizes == null) {
            sizes = parameters.getSupportedPreviewSizes();
        }
        Collections.sort(sizes, new SizeComparator());
        File folder = PreferencesUtils.getFolder();
        folder.mkdirs();
        String name = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".mp4";

        camera.unlock();
        recorder = new MediaRecorder();
        recorder.setCamera(camera);
        recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
        recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setVideoSize(sizes.get(0).width, sizes.get(0).height);
        recorder.setVideoEncodingBitRate(PreferencesUtils.getInt(PreferencesUtils.QUALITY, 20) * 100000);
        int limit = PreferencesUtils.getInt(PreferencesUtils.RECORDING_LIMIT, 0);
        if (limit > 0) {
            recorder.setMaxDuration(limit * 1000);
        }
        recorder.setOutputFile(new File(folder, name).getAbsolutePath());
        recorder.setPreviewDisplay(holder.getSurface());
        try {
            recorder.prepare();
            recorder.start();
        } catch (IOException e) {
            Crashlytics.logException(e);
            finish();
        }
    }

    // Stops the recorder, if the surface ever started it; one that already stopped at its limit throws, and that is ignored.
    void stopRecording() {
        if (recorder == null) {
            return;
        }
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            Crashlytics.log("Recorder had stopped: " + e);
        }
        recorder.release();
    }

    // Gives the camera back; the video stays in its folder.
    void releaseCamera() {
        if (camera == null) {
            return;
        }
        camera.lock();
        camera.release();
    }
}
