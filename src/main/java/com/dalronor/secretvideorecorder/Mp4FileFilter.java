package com.dalronor.secretvideorecorder;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Locale;

final class Mp4FileFilter implements FilenameFilter{

	@Override
	public boolean accept(File dir, String name) {
		// Case-insensitive substring match, so "a.MP4.bak" also passes; Locale.US keeps
		// lowercasing locale-independent.
		return (name.toLowerCase(Locale.US).contains(".mp4") );
	}

}
