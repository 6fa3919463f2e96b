/*
 * Orders "WIDTHxHEIGHT" resolution strings by pixel area, largest first, by splitting each on "x"
 * and multiplying both parts.
 */
package com.dalronor.secretvideorecorder;

import java.util.Comparator;

final class ResolutionAreaComparator  implements Comparator {

    @Override
    public int compare(Object lhs, Object rhs) {
        return compareSizes((String) lhs, (String) rhs);
    }

    public int compareSizes(String lhs, String rhs) {
        // get the area for left hand
        String[] lhSplit = lhs.split("x");
        int lhSize = Integer.parseInt(lhSplit[0])*Integer.parseInt(lhSplit[1]);

        String[] rhSplit = rhs.split("x");
        int rhSize = Integer.parseInt(rhSplit[0])*Integer.parseInt(rhSplit[1]);

        // Right minus left puts larger areas first: 640x480 (307200) against 320x240 (76800)
        // returns negative.
        return rhSize-lhSize;
    }
}
