/*
 * Forwards every click on the view it is attached to into the activity's acceptTerms call,
 * ignoring which view was clicked.
 */
package com.dalronor.secretvideorecorder;

import android.view.View;

class TermsClickListener implements View.OnClickListener
{
    final TermsAndConditionsActivity activity;

    TermsClickListener(TermsAndConditionsActivity termsActivity)
    {
        activity = termsActivity;
    }

    @Override
    public void onClick(View view)
    {
        activity.acceptTerms();
    }
}
