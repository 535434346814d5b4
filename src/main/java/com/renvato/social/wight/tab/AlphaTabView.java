package com.renvato.social.wight.tab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * One tab of the bottom bar. Icon and label come from the layout (android:drawableTop and
 * android:text; selector drawables and colour lists follow the selected state). A tab with icon
 * alpha 1 is the selected one and shows at full strength, the others faded. It can carry a red
 * dot or a red number badge at the icon's (or the middle's) top right.
 */
public class AlphaTabView extends AppCompatTextView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // null: no badge; "": a dot; otherwise the number shown.
    private String badge;

    public AlphaTabView(Context context) {
        super(context);
    }

    public AlphaTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 1 marks this tab as selected, 0 as not selected.
     */
    public void setIconAlpha(float alpha) {
        setSelected(alpha > 0.5f);
        setAlpha(0.4f + 0.6f * alpha);
    }

    public void showNumber(int number) {
        badge = number > 99 ? "99+" : String.valueOf(number);
        invalidate();
    }

    public void showPoint() {
        badge = "";
        invalidate();
    }

    public void removeShow() {
        badge = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (badge == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        Drawable icon = getCompoundDrawables()[1];
        float iconHalf = icon != null ? icon.getBounds().width() / 2f : 12 * density;
        float radius = (badge.isEmpty() ? 4 : 8) * density;
        float cx = getWidth() / 2f + iconHalf;
        float cy = getPaddingTop() + radius;
        paint.setColor(Color.RED);
        if (badge.length() > 2) {
            canvas.drawRoundRect(new RectF(cx - radius * 1.5f, cy - radius, cx + radius * 1.5f, cy + radius), radius, radius, paint);
        } else {
            canvas.drawCircle(cx, cy, radius, paint);
        }
        if (!badge.isEmpty()) {
            paint.setColor(Color.WHITE);
            paint.setTextSize(10 * density);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(badge, cx, cy - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }
}
