package com.dalronor.secretvideorecorder;

import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Determines which validity period applies, based on the expiry date and the current date.
 */
public class TrialPeriod {
    // Day 0 of January rolls back to the last day of the previous year
    public static final Date FAR_FUTURE = new GregorianCalendar(2100, 0, 0).getTime();
    public static final Date LOAD_TIME = new GregorianCalendar().getTime();
    public final boolean isBefore;
    public final ExpiryPeriod validity;
    public final Date checkedAt;
    public final Date expiry;

    public TrialPeriod(Date expiryDate) {
        expiry = expiryDate;
        // A null expiry throws here; isBefore reflects the clock at construction only.
        isBefore = new Date().compareTo(expiry)<0;

        // Requires an exact millisecond match; any other date, even a later one, falls to the
        // twenty-four-hour branch.
        if (expiry.compareTo(FAR_FUTURE) == 0){
            validity = ExpiryPeriod.Permanent;
            checkedAt = expiry;
        } else if (expiry.compareTo(LOAD_TIME) == 0) {
            validity = ExpiryPeriod.None;
            checkedAt = LOAD_TIME;
        } else {
            validity = ExpiryPeriod.TwentyFourHours;
            checkedAt = ExpiryChecker.check(expiry, -1);
        }
    }
}
