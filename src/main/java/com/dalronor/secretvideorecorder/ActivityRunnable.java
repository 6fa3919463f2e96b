/*
 * Runnable that tells the callback's activity adapter its data changed, so the attached view
 * redraws.
 */
package com.dalronor.secretvideorecorder;

class ActivityRunnable implements Runnable {
    final ImageDownloadTask callback;
    ActivityRunnable(ImageDownloadTask callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // Android adapter notifications belong on the main thread, so run this there.
        callback.activity.adapter.notifyDataSetChanged();
    }
}
