/*
 * Converts pixels to dp by dividing by the display density: 90 px at density 2 gives 45 dp.
 */
package com.talrotra.man.utils;

import android.content.Context;

/**
 * Pixel and dp conversion.
 */
public class DensityUtil {
    public static float px2dip(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }
}
