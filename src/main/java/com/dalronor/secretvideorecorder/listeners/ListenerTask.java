package com.dalronor.secretvideorecorder.listeners;

/**
 * Captures host, event and payload so the listener call can run later.
 */
class ListenerTask implements Runnable {
  final ListenerHost host;
  final ListenerEvent event;
  final ListenerPayload payload;

  ListenerTask(ListenerHost host, ListenerEvent event, ListenerPayload payload) {
    this.host = host;
    this.event = event;
    this.payload = payload;
  }

  // Hands both values to the host's listener.
  @Override
  public void run() {
    // The listener field is read when this runs, not when the task is built.
    host.listener.process(event, payload);
  }
}
