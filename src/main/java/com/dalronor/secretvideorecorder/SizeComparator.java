package com.dalronor.secretvideorecorder;

import android.hardware.Camera;

import java.util.Comparator;

/**
 * Size comparator that compares the number of pixels it covers, ordering
 * larger sizes first.
 */
final class SizeComparator implements Comparator<Camera.Size> {
	@Override
	public int compare(Camera.Size lhs, Camera.Size rhs) {
		return compareArea(lhs, rhs);
	}

	public int compareArea(Camera.Size lhs, Camera.Size rhs) {
		int leftArea = lhs.width * lhs.height;
		int rightArea = rhs.width * rhs.height;

		// Right minus left puts larger areas first, e.g. 1920x1080 (2073600) sorts before 1280x720
		// (921600).
		return rightArea - leftArea;
	}

}
