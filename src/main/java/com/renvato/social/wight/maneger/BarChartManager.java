package com.renvato.social.wight.maneger;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.charts.BarChart;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows several series as grouped coloured bars on a BarChart, one group per x value. The chart
 * stand-in holds no data, so bars, y scale and legend are painted as the chart's background.
 */
public class BarChartManager {

    private final BarChart chart;
    private float xMin;
    private float xMax;

    public BarChartManager(BarChart chart) {
        this.chart = chart;
    }

    /**
     * xAxisValues are the x positions shared by all series; yAxisValues, labels and colours go
     * together by index, one entry per series.
     */
    public void showBarChart(final ArrayList<Float> xAxisValues, final List<List<Float>> yAxisValues,
                             final List<String> labels, final List<Integer> colours) {
        chart.setNoDataText("");
        chart.setBackground(new Drawable() {
            private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

            @Override
            public void draw(Canvas canvas) {
                float density = chart.getResources().getDisplayMetrics().density;
                float top = LineChartManager.frame(canvas, getBounds(), paint, density, yAxisValues, labels, colours);
                RectF plot = LineChartManager.plotArea(getBounds(), density);
                float slots = xMax > xMin ? xMax - xMin : Math.max(1, xAxisValues.size());
                float slot = plot.width() / slots;
                float barWidth = slot * 0.7f / Math.max(1, yAxisValues.size());
                for (int s = 0; s < yAxisValues.size(); s++) {
                    paint.setColor(colours.get(s));
                    List<Float> ys = yAxisValues.get(s);
                    for (int i = 0; i < ys.size() && i < xAxisValues.size(); i++) {
                        float left = plot.left + slot * (xAxisValues.get(i) - xMin) + slot * 0.15f + barWidth * s;
                        canvas.drawRect(left, plot.bottom - plot.height() * ys.get(i) / top, left + barWidth, plot.bottom, paint);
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
     * Spreads the x range min..max over the chart's width, one bar group per unit. labelCount is
     * kept for the caller's sake; the stand-in draws no x labels.
     */
    public void setXAxis(float max, float min, int labelCount) {
        xMax = max;
        xMin = min;
        chart.invalidate();
    }
}
