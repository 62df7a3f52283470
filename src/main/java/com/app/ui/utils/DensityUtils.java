package com.app.ui.utils;

import com.qn.app.ui.utils.ImageUtilsKt;

/**
 * dp to px conversions on the system display metrics.
 */
public final class DensityUtils {
    public static final Dimens dimens = new Dimens();

    /**
     * Keeps the fractional pixel value, unlike Dimens.cornerRadius, which returns whole pixels.
     */
    public static float dp2px(float dp) {
        return ImageUtilsKt.dpToPxExact(dp);
    }

    public static final class Dimens {
        /** A corner radius given in dp, in whole px. */
        public int cornerRadius(int dp) {
            return ImageUtilsKt.dpToPx(dp);
        }
    }
}
