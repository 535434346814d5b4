/*
 * onKeyPreIme sees keys before the input method does, so the back key is noticed while the
 * keyboard is still open.
 */
package com.renvato.social.wight;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.TextView;

/**
 * An EditText that tells its BackListener when the back key is pressed while it has the
 * keyboard, before the keyboard closes.
 */
public class BackEditText extends AppCompatEditText {

    private BackListener backListener;

    public interface BackListener {
        void back(TextView textView);
    }

    public BackEditText(Context context) {
        super(context);
    }

    public BackEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BackEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setBackListener(BackListener backListener) {
        this.backListener = backListener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only the key release counts, so one press calls back once instead of for both down and
        // up.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && backListener != null) {
            backListener.back(this);
        }
        // The event is not consumed: after the listener runs, normal handling goes on and closes
        // the keyboard.
        return super.onKeyPreIme(keyCode, event);
    }
}
