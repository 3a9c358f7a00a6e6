/*
 * Holds a third table of int constants named after their own values, covering every integer from
 * 17563648 to 17563663, sixteen in all, with no gaps.
 */
package com.cmcm.gl.resids;

public final class ResourceIdsTertiary {
    public static final int resId17563661 = 17563661;
    public static final int resId17563653 = 17563653;
    /**
     * resId17563648 is the lowest value, so each field equals 17563648 plus an offset from 0 to
     * 15, although the listing is not in that order.
     */
    public static final int resId17563648 = 17563648;
    public static final int resId17563662 = 17563662;
    public static final int resId17563656 = 17563656;
    public static final int resId17563660 = 17563660;
    public static final int resId17563649 = 17563649;
    public static final int resId17563659 = 17563659;
    public static final int resId17563650 = 17563650;

    public static final int resId17563651 = 17563651;
    public static final int resId17563655 = 17563655;
    public static final int resId17563657 = 17563657;
    public static final int resId17563658 = 17563658;
    public static final int resId17563652 = 17563652;
    public static final int resId17563654 = 17563654;
    public static final int resId17563663 = 17563663;
}
