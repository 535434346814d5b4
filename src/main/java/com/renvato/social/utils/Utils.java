/*
 * Screen helpers: each getInstance call makes a new object that reads the display metrics once,
 * and dp2px scales by density and rounds, e.g. 12dp at density 1.5 gives 18 px.
 */
package com.renvato.social.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size and unit conversion.
 */
public class Utils {

    private final DisplayMetrics metrics;

    private Utils(Context context) {
        metrics = context.getResources().getDisplayMetrics();
    }

    public static Utils getInstance(Context context) {
        return new Utils(context);
    }

    public int getWidthPixels() {
        return metrics.widthPixels;
    }

    public static int dp2px(int dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
