// Stand-in for AutoLayout by hongyang (com.zhy.autolayout.utils), written from the app's calls.
package com.zhy.autolayout.utils;

import android.view.View;

/** Screen-size scaling is not done here: views keep the sizes their layouts give them. */
public class AutoUtils {

    public static void auto(View view) {
    }
}
