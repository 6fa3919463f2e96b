package com.dalronor.secretvideorecorder.recording.listeners;

public class ListenerException extends Exception {

    public ListenerException(String message) {
        super(message);
    }

    /**
     * The no-argument form leaves the message null, so getMessage() returns null.
     */
    public ListenerException() {
    }
}
