package com.renvato.social.wight.maneger;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.charts.LineChart;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows several series as coloured lines on a LineChart. The chart stand-in holds no data, so the
 * lines, the y scale and the legend are painted as the chart's background (white underneath).
 * frame() paints the shared parts for BarChartManager too.
 */
public class LineChartManager {

    private final LineChart chart;

    public LineChartManager(LineChart chart) {
        this.chart = chart;
    }

    /**
     * xAxisValues are the x positions shared by all series; yAxisValues, labels and colours go
     * together by index, one entry per series.
     */
    public void showLineChart(final ArrayList<Float> xAxisValues, final List<List<Float>> yAxisValues,
                              final List<String> labels, final List<Integer> colours) {
        chart.setNoDataText("");
        chart.setBackground(new Drawable() {
            private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

            @Override
            public void draw(Canvas canvas) {
                float density = chart.getResources().getDisplayMetrics().density;
                float top = frame(canvas, getBounds(), paint, density, yAxisValues, labels, colours);
                RectF plot = plotArea(getBounds(), density);
                float first = xAxisValues.isEmpty() ? 0 : xAxisValues.get(0);
                float span = xAxisValues.isEmpty() ? 0 : xAxisValues.get(xAxisValues.size() - 1) - first;
                paint.setStrokeWidth(2 * density);
                for (int s = 0; s < yAxisValues.size(); s++) {
                    paint.setColor(colours.get(s));
                    List<Float> ys = yAxisValues.get(s);
                    float lastX = 0, lastY = 0;
                    for (int i = 0; i < ys.size() && i < xAxisValues.size(); i++) {
                        float x = span == 0 ? plot.centerX() : plot.left + plot.width() * (xAxisValues.get(i) - first) / span;
                        float y = plot.bottom - plot.height() * ys.get(i) / top;
                        if (i > 0) {
                            canvas.drawLine(lastX, lastY, x, y, paint);
                        }
                        canvas.drawCircle(x, y, 3 * density, paint);
                        lastX = x;
                        lastY = y;
                    }
                }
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
        });
    }

    /**
     * The area the data is drawn in: room on the left for the y labels, at the bottom for the
     * legend.
     */
    static RectF plotArea(Rect bounds, float density) {
        return new RectF(bounds.left + 36 * density, bounds.top + 12 * density,
                bounds.right - 12 * density, bounds.bottom - 28 * density);
    }

    /**
     * Paints white, four y grid lines with their values and the legend (a dot and name per series,
     * bottom right). Returns the value at the top of the scale.
     */
    static float frame(Canvas canvas, Rect bounds, Paint paint, float density,
                       List<List<Float>> yValues, List<String> labels, List<Integer> colours) {
        float max = 0;
        for (List<Float> series : yValues) {
            for (Float y : series) {
                max = Math.max(max, y);
            }
        }
        float step = (float) Math.max(1, Math.ceil(max / 4));
        RectF plot = plotArea(bounds, density);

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
        return step * 4;
    }
}
