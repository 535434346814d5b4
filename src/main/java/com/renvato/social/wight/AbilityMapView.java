/*
 * Draws the chart from the six numbers in values. setData fills them from an AbilityBean in the
 * order of NAMES, and changeProgress updates one by name; both call invalidate so that onDraw runs
 * again. onDraw reuses a single Paint and a single Path. polygon rebuilds path for each shape, and
 * that shape is drawn at once, because the next polygon call overwrites it. Four grey rings and
 * six spokes come first, then the filled and stroked data shape, then the labels just outside the
 * outer ring.
 */
package com.renvato.social.wight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.renvato.social.model.mine.AbilityBean;

/**
 * Hexagonal radar chart of the six abilities (each 0 to 100), with the ability names at the
 * corners, starting at the top and going clockwise.
 */
public class AbilityMapView extends View {

    private static final String[] NAMES = {"进攻", "体能", "技巧", "助攻", "防守", "身体"};
    private static final float MAX = 100f;

    /**
     * Indexed like NAMES. Values outside 0 to 100 are stored as given and only clamped when drawn.
     */
    private final int[] values = new int[NAMES.length];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public AbilityMapView(Context context) {
        this(context, null);
    }

    public AbilityMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 12 scaled pixels, so the labels follow the user's font size; the text size also sets the
        // label margin in onDraw.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(AbilityBean bean) {
        // The order must match NAMES so that each value sits under its own label.
        int[] data = {bean.attack, bean.stamina, bean.skill, bean.assist, bean.guard, bean.body};
        System.arraycopy(data, 0, values, 0, values.length);
        invalidate();
    }

    /**
     * name is one of 进攻, 体能, 技巧, 助攻, 防守, 身体.
     */
    public void changeProgress(String name, int value) {
        // An unknown name changes nothing, but the view still redraws.
        for (int i = 0; i < NAMES.length; i++) {
            if (NAMES[i].equals(name)) {
                values[i] = value;
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Leaves two text heights between the outer ring and the nearer edge for the labels; e.g.
        // 300 by 400 px with 12 px text gives 150 - 24 = 126.
        float radius = Math.min(cx, cy) - 2 * paint.getTextSize();

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(getResources().getDisplayMetrics().density);
        paint.setColor(Color.parseColor("#DDDDDD"));
        // Rings at a quarter, half, three quarters and all of radius.
        for (int ring = 1; ring <= 4; ring++) {
            polygon(cx, cy, radius * ring / 4, null);
            canvas.drawPath(path, paint);
        }
        for (int i = 0; i < NAMES.length; i++) {
            canvas.drawLine(cx, cy, x(cx, radius, i), y(cy, radius, i), paint);
        }

        polygon(cx, cy, radius, values);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.argb(120, 255, 140, 0));
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.rgb(255, 140, 0));
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#666666"));
        float labelRadius = radius + paint.getTextSize();
        for (int i = 0; i < NAMES.length; i++) {
            // Subtracting half of descent plus ascent centres the text vertically on the label
            // point.
            float ty = y(cy, labelRadius, i) - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(NAMES[i], x(cx, labelRadius, i), ty, paint);
        }
    }

    /**
     * Puts a hexagon into path: the full grid when scale is null, else the data shape.
     */
    private void polygon(float cx, float cy, float radius, int[] scale) {
        path.reset();
        for (int i = 0; i < NAMES.length; i++) {
            // Each corner is scaled by its value out of MAX; e.g. 50 on radius 126 puts the corner
            // at 63, while 130 is clamped to 100 and -5 to 0.
            float r = scale == null ? radius : radius * Math.max(0, Math.min(MAX, scale[i])) / MAX;
            if (i == 0) {
                path.moveTo(x(cx, r, i), y(cy, r, i));
            } else {
                path.lineTo(x(cx, r, i), y(cy, r, i));
            }
        }
        path.close();
    }

    private static float x(float cx, float r, int i) {
        // Corner i sits i sixths of a turn clockwise from the top: i = 0 gives sin 0, so it is
        // straight above the centre.
        return cx + r * (float) Math.sin(Math.PI * 2 * i / NAMES.length);
    }

    private static float y(float cy, float r, int i) {
        // Minus because screen y grows downward, so a positive cosine moves the point up.
        return cy - r * (float) Math.cos(Math.PI * 2 * i / NAMES.length);
    }
}
