/*
 * Turns a tap on a promo list row into a call to the activity with that row's app label and
 * package name.
 */
package com.dalronor.secretvideorecorder;

import android.view.View;
import android.widget.AdapterView;

class PromoItemClickListener implements AdapterView.OnItemClickListener {
	final PromoAppsActivity activity;

	PromoItemClickListener(PromoAppsActivity promoAppActivity) {
		activity = promoAppActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> av, View v, int pos, long rowId) {
		// The row position indexes promoApps directly, so that list must stay in the same order as
		// the rows shown.
		PromoApp app = activity.promoApps.get(pos);
		activity.onPromoAppSelected(app.label, app.packageName);
	}
}
