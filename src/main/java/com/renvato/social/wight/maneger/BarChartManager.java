package com.renvato.social.wight.maneger;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.github.mikephil.charting.charts.BarChart;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows several series as grouped coloured bars on a BarChart, one group per x value, painted as
 * the chart's background (see ChartBackground).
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
        new ChartBackground(chart, yAxisValues, labels, colours) {
            @Override
            void drawSeries(Canvas canvas, RectF plot, float top, float density) {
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
        }.show();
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
