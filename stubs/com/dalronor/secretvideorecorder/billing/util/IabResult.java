// Stand-in for the in-app billing service (not rebuilt): see IabHelper.
package com.dalronor.secretvideorecorder.billing.util;

/** The outcome of a billing operation: response 0 is success. */
public class IabResult {
    public static final int OK = 0;
    final int response;
    final String message;

    public IabResult(int response, String message) {
        this.response = response;
        this.message = message;
    }

    public boolean isSuccess() {
        return response == OK;
    }

    public boolean isFailure() {
        return !isSuccess();
    }

    @Override
    public String toString() {
        return "IabResult: " + message + " (response " + response + ")";
    }
}
