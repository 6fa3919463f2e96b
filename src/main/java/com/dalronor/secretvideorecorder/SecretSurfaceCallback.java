package com.dalronor.secretvideorecorder;

import android.view.SurfaceHolder;

class SecretSurfaceCallback implements android.view.SurfaceHolder.Callback {
	final MainActivity activity;
	
	SecretSurfaceCallback(MainActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) { }

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// Stored statically before onSurfaceReady runs, so code called from it can already read
		// MainActivity.surfaceHolder.
		MainActivity.surfaceHolder = holder;
		this.activity.onSurfaceReady(holder);
		
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) { }

	

}
