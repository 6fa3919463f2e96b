package com.dalronor.secretvideorecorder;

class ActivityRunnable implements Runnable {
    final ListCallback callback;
    ActivityRunnable(ListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // A full data-set change makes the adapter rebind every visible row.
        callback.owner.adapter.notifyDataSetChanged();
    }
}
