package com.google.android.gms;

/**
 * Name order differs from value order: FOURTH_ID falls between SECOND_ID and THIRD_ID.
 */
public final class ResourceIdsPrimary {
    public static final int FIRST_ID = 2130837514;
    public static final int FOURTH_ID = 2130837526;
    public static final int SECOND_ID = 2130837521;
    public static final int THIRD_ID = 2130837533;
}
