/*
 * Handles each ResultListener callback by calling check() on the given target. The source argument
 * is not used.
 */
package com.dalronor.secretvideorecorder;

import com.dalronor.secretvideorecorder.events.listeners.ResultListener;
import com.dalronor.secretvideorecorder.events.listeners.Source;
import com.dalronor.secretvideorecorder.events.listeners.Target;

final class ResultHandler implements ResultListener {

	@Override
	public void onResult(Source src, Target target) {
		if (target.check()) {
		}
	}
}
