package com.dalronor.secretvideorecorder;

import java.util.Calendar;
import java.util.Date;

class ExpiryChecker {
    // The date the given number of days after (or, when negative, before) the given date.
    static Date check(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_YEAR, days);
        return calendar.getTime();
    }
}
