/*
 * Marks in preferences, under terms_accepted, that the terms were accepted.
 */
package com.dalronor.secretvideorecorder;

class TermsAcceptance {
    static final String TERMS_ACCEPTED = "terms_accepted";

    static void recordAcceptance() {
        PreferencesUtils.save(TERMS_ACCEPTED, "true");
    }
}
