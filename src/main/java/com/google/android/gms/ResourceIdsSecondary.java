package com.google.android.gms;

/**
 * SECOND_ID is FIRST_ID plus one: 2131165207 + 1 = 2131165208.
 */
public final class ResourceIdsSecondary {
    public static final int FIRST_ID = 2131165207;
    public static final int SECOND_ID = 2131165208;
}
