package com.renvato.social.utils;

import android.app.Activity;
import android.view.View;

/**
 * Screen adaptation of a screen or a list row. The app's layouts give their sizes in dp and sp,
 * which Android already scales to the screen, so there is nothing left to convert.
 */
public class AutoUtils {

    public static void auto(Activity activity) {
    }

    public static void auto(View view) {
    }
}
