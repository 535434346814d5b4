/*
 * Draws a rounded track, then a fill over the left part of the same rectangle, then writes the
 * percentage just right of the fill's end. The track is shortened by the text width plus a gap, so
 * the label still fits at 100%. setProgress clamps the value and invalidates; onDraw measures
 * everything again each time.
 */
package com.renvato.social.wight.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A horizontal bar for a percentage (0 to 100) with the value written just after the filled part,
 * so the text moves along with the progress.
 */
public class TextFollowingProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progress;

    public TextFollowingProgressBar(Context context) {
        this(context, null);
    }

    public TextFollowingProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setProgress(int progress) {
        // Out-of-range values are clamped, e.g. 150 becomes 100 and -5 becomes 0, so the fill
        // never overruns the track.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        String text = progress + "%";
        float textWidth = paint.measureText(text);
        float gap = 4 * density;
        float barHeight = 6 * density;
        float left = getPaddingLeft();
        // Reserving textWidth plus gap here means that at 100% the label ends exactly at the right
        // padding.
        float right = getWidth() - getPaddingRight() - textWidth - gap;
        float cy = getHeight() / 2f;
        // Example: left 0, right 200 and progress 25 give end 50, so the text starts at 50 + gap.
        float end = left + (right - left) * progress / 100f;

        rect.set(left, cy - barHeight / 2, right, cy + barHeight / 2);
        paint.setColor(Color.parseColor("#E5E5E5"));
        canvas.drawRoundRect(rect, barHeight / 2, barHeight / 2, paint);
        // Reusing rect with only its right edge moved paints the fill over the track's left part
        // with the same height and corners.
        rect.right = end;
        paint.setColor(Color.parseColor("#FF8C00"));
        canvas.drawRoundRect(rect, barHeight / 2, barHeight / 2, paint);
        // Subtracting half of descent plus ascent centres the glyphs vertically on cy.
        canvas.drawText(text, end + gap, cy - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
