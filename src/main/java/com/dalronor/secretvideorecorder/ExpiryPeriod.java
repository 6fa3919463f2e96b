package com.dalronor.secretvideorecorder;

/**
 * Keep this order: each constant's ordinal equals its noted value.
 */
public enum ExpiryPeriod {
    None, // value = 0
    TwentyFourHours, // value = 1
    Permanent // value = 2;
}
