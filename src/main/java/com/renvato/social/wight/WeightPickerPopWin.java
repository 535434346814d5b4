package com.renvato.social.wight;

import android.content.Context;

/**
 * Bottom sheet with one wheel of 体重 values, 35kg to 150kg, starting at 60kg. Confirm reports
 * the chosen row's index (0 is 35kg), the unit "kg" and the shown text (e.g. "60kg"); cancel
 * only closes it.
 */
public class WeightPickerPopWin extends UnitPickerPopWin {

    public static class Builder extends BaseBuilder<OnTimePickListener, Builder> {

        public Builder(Context context, OnTimePickListener listener) {
            super(context, listener);
        }

        public WeightPickerPopWin build() {
            return new WeightPickerPopWin(this);
        }
    }

    private WeightPickerPopWin(Builder b) {
        super(b, 35, 150, "kg", 60);
    }
}
