package com.huawei.android.util;

/** A device's notch size query as the vendor's class answers it: {width, height}, or no notch. */
public final class HwNotchSizeUtil {
    /**
     * Tests set this; null reports no notch and a null size.
     */
    public static int[] size;

    public static boolean hasNotchInScreen() {
        return size != null;
    }

    public static int[] getNotchSize() {
        return size;
    }
}
