package com.dalronor.secretvideorecorder.listeners;

/**
 * Captures host, event and payload so the listener call can run later.
 */
class ListenerTask implements Runnable {
  final ListenerHost refSelf;
  final ListenerEvent refPlus1;
  final ListenerPayload refPlus2;

  ListenerTask(ListenerHost refSelf, ListenerEvent refPlus1, ListenerPayload refPlus2) {
    this.refSelf = refSelf;
    this.refPlus1 = refPlus1;
    this.refPlus2 = refPlus2;
  }

  // Hands both values to the host's listener.
  @Override
  public void run() {
    // The listener field is read when this runs, not when the task is built.
    refSelf.listener.process(refPlus1, refPlus2);
  }
}
