/*
 * Sorts "WIDTHxHEIGHT" strings by pixel area, largest first, by splitting each on "x" and
 * multiplying width by height.
 */
package com.dalronor.secretvideorecorder;

import java.util.Comparator;

final class ResolutionComparator implements Comparator {
    @Override
    public int compare(Object lhs, Object rhs) {
        return areaDifference((String) lhs, (String) rhs);
    }

    // Sorts "WIDTHxHEIGHT" strings by pixel area, largest first
    public int areaDifference(String a, String b) {
        int a_area, b_area;
        String split_a[] = a.split("x");
        a_area = Integer.parseInt(split_a[0]) * Integer.parseInt(split_a[1]);
        String split_b[] = b.split("x");
        b_area = Integer.parseInt(split_b[0]) * Integer.parseInt(split_b[1]);
        // Subtracting a from b puts the larger area first: 1280x720 (921600) against 640x480
        // (307200) gives a negative result.
        return b_area - a_area;
    }
}
