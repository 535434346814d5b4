/*
 * Custom view that draws a list of float values as a polyline with dot markers, plus a dashed
 * horizontal line at the values' mean. setData stores the list and invalidates. On each pass
 * onDraw rescales every point to the canvas: the largest value maps to the top, the smallest to
 * the bottom, and points are spread evenly across the width. xList and yList are scratch buffers
 * filled during each draw and cleared at its end.
 */
package com.renvato.social.wight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MyLineChart extends View {

    private Paint paint;
    private int w;
    private List<Float> list;
    private float h;
    private float x, y, x1, y1;
    private List<Float> xList;
    private List<Float> yList;
    private Paint paint2;
    private Float max, min;
    private Paint paint3;
    private float cha;
    private float sum;
    private float pinH;

    public MyLineChart(Context context) {
        this(context, null);
    }

    public MyLineChart(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyLineChart(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        xList = new ArrayList<>();
        yList = new ArrayList<>();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.argb(255, 40, 182, 255));
        paint.setStrokeWidth(4);

        paint2 = new Paint();
        paint2.setAntiAlias(true);
        paint2.setColor(Color.argb(255, 40, 182, 255));
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setStrokeWidth(10);

        paint3 = new Paint();
        paint3.setAntiAlias(true);
        paint3.setColor(Color.argb(255, 203, 203, 203));
        paint3.setStrokeWidth(2);
        paint3.setStyle(Paint.Style.STROKE);
        // Dash pattern of 5 pixels drawn, then 5 pixels skipped, used for the grey mean line.
        paint3.setPathEffect(new DashPathEffect(new float[]{5, 5}, 0));

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //获取画布的高
        h = canvas.getHeight();
        w = canvas.getWidth();
        // A null or empty list draws nothing.
        if (list != null && list.size() != 0) {
            max = Collections.max(list);
            min = Collections.min(list);
            sum = 0;
            cha = max - min;
            for (int i = 0; i < list.size(); i++) {
                sum += list.get(i);
            }
            float pinj = sum / list.size();
            // The mean is placed on the same scale as the points. For example, values 2, 4, 6 give
            // max 6, cha 4 and mean 4, so pinH is (6-4)/4*h, half the height.
            pinH = ((max - pinj) / cha) * h;
            canvas.drawLine(0, pinH, w, pinH, paint3);
            for (int i = 0; i < list.size(); i++) {
                if (i == 0) {
                    x = 10;
                } else if (i == list.size() - 1) {//最后一个
                    // w, i and the size are ints, so this uses integer division. With w 300 and
                    // four values, x comes out as 10, 100, 200 and 290, with the end points pulled
                    // 10 pixels in from the edges.
                    x = (w * i / (list.size() - 1)) - 10;
                } else {
                    x = w * i / (list.size() - 1);
                }
                //如果差值==0
                if (cha == 0) {
                    y = h / 2;
                } else {
                    // Points are clamped 10 pixels from the top. Near the bottom, 10 is
                    // subtracted, so with h 200 the minimum value moves from 200 to 190.
                    y = ((max - list.get(i)) / cha) * h;
                    if (y < 10) {
                        y = 10;
                    } else if (y > h - 10) {
                        y = ((max - list.get(i)) / cha) * h - 10;
                    }
                }
                canvas.drawCircle(x, y, 2, paint2);
                xList.add(x);
                yList.add(y);

            }

            // Segments join consecutive stored points, so a single value gets a dot but no line.
            for (int i = 0; i < xList.size() - 1; i++) {
                canvas.drawLine(xList.get(i), yList.get(i), xList.get(i + 1), yList.get(i + 1), paint);
            }

            // Clearing here makes the next onDraw start from empty buffers rather than appending
            // to this frame's points.
            xList.clear();
            yList.clear();
        }
    }

    public void setData(List<Float> list) {
        this.list = list;
        invalidate();
    }
}
