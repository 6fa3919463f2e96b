/*
 * Shows the terms. A click on accept and a call to acceptTerms both go through
 * TermsAcceptListener, and onTermsAccepted sets RESULT_OK for the caller.
 */
package com.dalronor.secretvideorecorder;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows the terms; accepting them records it and closes the screen.
 */
public class TermsAndConditionsActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.terms);
        findViewById(R.id.accept).setOnClickListener(new TermsAcceptListener(this));
    }

    void acceptTerms() {
        // Runs a fresh listener against the accept view, which follows the same path as a real
        // click.
        new TermsAcceptListener(this).onClick(findViewById(R.id.accept));
    }

    void onTermsAccepted() {
        setResult(RESULT_OK);
    }
}
