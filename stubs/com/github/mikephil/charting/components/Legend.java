// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting), written from the app's calls.
package com.github.mikephil.charting.components;

/**
 * Each enum keeps only the value the app uses; the library's enums have more, such as SQUARE, TOP,
 * LEFT and VERTICAL.
 */
public class Legend {
    private int textColor;
    private LegendForm form;
    private LegendVerticalAlignment verticalAlignment;
    private LegendHorizontalAlignment horizontalAlignment;
    private LegendOrientation orientation;

    public enum LegendForm { CIRCLE }

    public enum LegendVerticalAlignment { BOTTOM }

    public enum LegendHorizontalAlignment { RIGHT }

    public enum LegendOrientation { HORIZONTAL }

    public void setTextColor(int color) {
        textColor = color;
    }

    public void setForm(LegendForm form) {
        this.form = form;
    }

    public void setVerticalAlignment(LegendVerticalAlignment value) {
        verticalAlignment = value;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment value) {
        horizontalAlignment = value;
    }

    public void setOrientation(LegendOrientation orientation) {
        this.orientation = orientation;
    }
}
