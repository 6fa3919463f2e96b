/*
 * Accepts only file names ending in .mp4 or .renamed, ignoring letter case, so directory listings
 * show just those files.
 */
package com.dalronor.secretvideorecorder;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Locale;

class FolderFilter implements FilenameFilter {

	final FolderViewActivity activity;

	FolderFilter(FolderViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean accept(File dir, String name) {
		// Filter file extension
		String tmp = name.toLowerCase(Locale.US);

		// Lowercasing with Locale.US lets "CLIP.MP4" match too, whatever the device locale; the
		// directory argument plays no part.
		return tmp.endsWith(".mp4") || tmp.endsWith(".renamed");
	}
}
