/*
 * Copies each clicked checkbox's state onto the matching video in the host list, then enables
 * delete only while any video is selected.
 */
package com.dalronor.secretvideorecorder;

import android.view.View;
import android.widget.CheckBox;

class SelectionListener implements View.OnClickListener {
	final FolderViewActivity host;

	SelectionListener(FolderViewActivity host) {
		this.host = host;
	}

	@Override
	public void onClick(final View view) {
		// The tag must hold the video's Integer list index.
		final int position = (Integer) view.getTag();
		host.videos.get(position).selected = ((CheckBox) view).isChecked();
		host.deleteButton.setEnabled(host.getSelectedCount() > 0);
	}
}
