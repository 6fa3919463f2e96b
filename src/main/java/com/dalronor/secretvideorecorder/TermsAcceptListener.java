/*
 * Handles the terms screen's accept click by recording acceptance, notifying the activity, then
 * closing it.
 */
package com.dalronor.secretvideorecorder;

import android.view.View;

class TermsAcceptListener implements View.OnClickListener
{
    final TermsAndConditionsActivity activity;

    TermsAcceptListener(TermsAndConditionsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // Acceptance is recorded before the activity is told or closed.
        TermsAcceptance.recordAcceptance();
        activity.onTermsAccepted();
        activity.finish();
    }
}
