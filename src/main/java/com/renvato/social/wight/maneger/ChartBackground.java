package com.renvato.social.wight.maneger;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.charts.Chart;

import java.util.List;

/**
 * How the chart managers show their series: the chart stand-in holds no data, so the series, the
 * y scale and the legend are painted as the chart's background. This paints white, four y grid
 * lines with their values and the legend (a dot and name per series, bottom right); the subclass
 * paints the series. yValues, labels and colours go together by index, one entry per series.
 */
abstract class ChartBackground extends Drawable {

    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Chart chart;
    private final List<List<Float>> yValues;
    private final List<String> labels;
    private final List<Integer> colours;

    ChartBackground(Chart chart, List<List<Float>> yValues, List<String> labels, List<Integer> colours) {
        this.chart = chart;
        this.yValues = yValues;
        this.labels = labels;
        this.colours = colours;
    }

    /**
     * Paints the series into plot, the area left of the legend and right of the y labels, whose
     * top edge stands for the value top.
     */
    abstract void drawSeries(Canvas canvas, RectF plot, float top, float density);

    /** Puts this behind the chart, in place of its no-data text. */
    void show() {
        chart.setNoDataText("");
        chart.setBackground(this);
    }

    @Override
    public void draw(Canvas canvas) {
        float density = chart.getResources().getDisplayMetrics().density;
        Rect bounds = getBounds();
        float max = 0;
        for (List<Float> series : yValues) {
            for (Float y : series) {
                max = Math.max(max, y);
            }
        }
        float step = (float) Math.max(1, Math.ceil(max / 4));
        RectF plot = new RectF(bounds.left + 36 * density, bounds.top + 12 * density,
                bounds.right - 12 * density, bounds.bottom - 28 * density);

        canvas.drawColor(Color.WHITE);
        paint.setStrokeWidth(density);
        paint.setTextSize(10 * density);
        paint.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i <= 4; i++) {
            float y = plot.bottom - plot.height() * i / 4;
            paint.setColor(Color.parseColor("#E5E5E5"));
            canvas.drawLine(plot.left, y, plot.right, y, paint);
            paint.setColor(Color.GRAY);
            canvas.drawText(String.valueOf((int) (step * i)), plot.left - 4 * density, y + 4 * density, paint);
        }

        paint.setTextAlign(Paint.Align.LEFT);
        float x = plot.right;
        float y = bounds.bottom - 10 * density;
        for (int s = labels.size() - 1; s >= 0; s--) {
            x -= paint.measureText(labels.get(s));
            paint.setColor(Color.BLACK);
            canvas.drawText(labels.get(s), x, y + 4 * density, paint);
            x -= 8 * density;
            paint.setColor(colours.get(s));
            canvas.drawCircle(x, y, 4 * density, paint);
            x -= 16 * density;
        }

        drawSeries(canvas, plot, step * 4, density);
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }
}
