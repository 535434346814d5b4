/*
 * Custom View that builds two anti-aliased, fully opaque paints when it is constructed. Its onDraw
 * performs only the default View drawing.
 */
package com.renvato.social.wight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

public class DrawdiyView extends View {

    /**
     * The one- and two-argument constructors delegate with null attrs and style 0, so initView
     * runs once whichever constructor the framework uses.
     */
    public DrawdiyView(Context context) {
        this(context, null);
    }

    public DrawdiyView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawdiyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * 画笔（留白区域）
     */
    private Paint mPaintBlank;

    /**
     * 画笔（出题区域）
     */
    private Paint mPaintTopic;

    private void initView() {
        mPaintBlank = new Paint();
        mPaintBlank.setAntiAlias(true);
        // The colour is given as alpha, red, green and blue components, with alpha at its maximum.
        mPaintBlank.setColor(Color.argb(0xFF, 0xBD, 0x00, 0x00));

        mPaintTopic = new Paint();
        mPaintTopic.setAntiAlias(true);
        mPaintTopic.setColor(Color.argb(0xFF, 0x99, 0x99, 0x99));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

    }
}
