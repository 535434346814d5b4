/*
 * Draws a grey full ring with an orange arc over it, whose sweep is in proportion to durProgress.
 * setDurProgressWithAnim animates durProgress up from 0 over one second. On each frame it redraws
 * and tells the listener the new value.
 */
package com.renvato.social.wight;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top to show progress out of getMaxProgress() (100).
 * setDurProgressWithAnim runs the value up from 0 and reports every step to the listener.
 */
public class MRingProgressBar extends View {

    private static final float MAX_PROGRESS = 100f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float durProgress;
    private OnRingProgressListener ringProgressListener;

    public MRingProgressBar(Context context) {
        this(context, null);
    }

    public MRingProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // 8dp stroke; onDraw insets the oval by half of it so the stroke's outer edge is not
        // clipped at the view bounds.
        paint.setStrokeWidth(8 * getResources().getDisplayMetrics().density);
    }

    public void setRingProgressListener(OnRingProgressListener ringProgressListener) {
        this.ringProgressListener = ringProgressListener;
    }

    public float getMaxProgress() {
        return MAX_PROGRESS;
    }

    public void setDurProgressWithAnim(int progress) {
        // The animation always starts from 0, not from the current value, so a second call starts
        // the fill over.
        ValueAnimator animator = ValueAnimator.ofInt(0, progress);
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // ofInt produces Integer values, which are unboxed here. The listener gets the
                // steps on the way up to progress; frames can skip some values.
                int value = (int) animation.getAnimatedValue();
                durProgress = value;
                invalidate();
                if (ringProgressListener != null) {
                    ringProgressListener.durProgressChange(value);
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = paint.getStrokeWidth() / 2;
        oval.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        paint.setColor(Color.parseColor("#E5E5E5"));
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(Color.parseColor("#FF8C00"));
        // The arc starts at -90 degrees, which is the top, and sweeps clockwise. Progress 25 gives
        // 90 degrees, and anything above 100 is capped at a full circle.
        canvas.drawArc(oval, -90, Math.min(360, 360 * durProgress / MAX_PROGRESS), false, paint);
    }
}
