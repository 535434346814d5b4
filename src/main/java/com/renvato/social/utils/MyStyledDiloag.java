/*
 * Builds its content in code: a title-less window holding only a ProgressBar on a transparent
 * background.
 */
package com.renvato.social.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * A small loading dialog (a spinner) shown while a request runs.
 */
public class MyStyledDiloag extends Dialog {

    public MyStyledDiloag(Context context) {
        super(context);
        // Must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new ProgressBar(context));
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touches outside do not dismiss it, but the back key still cancels it.
        setCanceledOnTouchOutside(false);
    }
}
