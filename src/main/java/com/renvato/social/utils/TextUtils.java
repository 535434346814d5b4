/*
 * Applies a font file bundled in the app's assets to a TextView.
 */
package com.renvato.social.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

public class TextUtils {

    /**
     * 设置字体
     * @param tv
     * @param context
     */
    public static void setTextType(TextView tv, Context context){
        // A new Typeface is read from the asset file on every call.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/hanyitext.ttf");
        tv.setTypeface(typeface);
    }

}
