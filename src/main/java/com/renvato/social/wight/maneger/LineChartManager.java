/*
 * Draws each series as a polyline of dots joined by segments through an anonymous ChartBackground,
 * whose drawSeries receives the plot area and the rounded-up top value the shared background
 * computes. X positions are scaled linearly so that the first x value maps to the plot's left edge
 * and the last x value maps to the right edge. The Drawable keeps the passed lists, not copies,
 * and reads them on every redraw.
 */
package com.renvato.social.wight.maneger;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.github.mikephil.charting.charts.LineChart;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows several series as coloured lines on a LineChart, painted as the chart's background (see
 * ChartBackground).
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
        new ChartBackground(chart, yAxisValues, labels, colours) {
            @Override
            void drawSeries(Canvas canvas, RectF plot, float top, float density) {
                // With no x values the span is zero and the loop below never runs. With a single x
                // value the zero span sends the point to the horizontal centre instead of dividing
                // by zero. Example: xs 1, 3, 5 give span 4, and x 3 lands at left + width * 2/4,
                // the middle.
                float first = xAxisValues.isEmpty() ? 0 : xAxisValues.get(0);
                float span = xAxisValues.isEmpty() ? 0 : xAxisValues.get(xAxisValues.size() - 1) - first;
                paint.setStrokeWidth(2 * density);
                for (int s = 0; s < yAxisValues.size(); s++) {
                    paint.setColor(colours.get(s));
                    List<Float> ys = yAxisValues.get(s);
                    float lastX = 0, lastY = 0;
                    // Points stop at the shorter of the series and the x list, so extra y values
                    // beyond xAxisValues are not drawn.
                    for (int i = 0; i < ys.size() && i < xAxisValues.size(); i++) {
                        float x = span == 0 ? plot.centerX() : plot.left + plot.width() * (xAxisValues.get(i) - first) / span;
                        // y is scaled against top (four grid steps), so a value equal to top lands
                        // on the plot's top edge and 0 lands on its bottom.
                        float y = plot.bottom - plot.height() * ys.get(i) / top;
                        // The first point has no earlier point, so only later points draw a
                        // segment back to lastX and lastY.
                        if (i > 0) {
                            canvas.drawLine(lastX, lastY, x, y, paint);
                        }
                        canvas.drawCircle(x, y, 3 * density, paint);
                        lastX = x;
                        lastY = y;
                    }
                }
            }
        }.show();
    }
}
