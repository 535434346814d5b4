package com.renvato.social.wight;

import android.content.Context;

/**
 * Bottom sheet with one wheel of 身高 values, 150cm to 220cm, starting at 170cm. Confirm reports
 * the chosen row's index (0 is 150cm), the unit "cm" and the shown text (e.g. "170cm"); cancel
 * only closes it.
 */
public class HeightPickerPopWin extends UnitPickerPopWin {

    public static class Builder extends BaseBuilder<OnTimePickListener, Builder> {

        public Builder(Context context, OnTimePickListener listener) {
            super(context, listener);
        }

        public HeightPickerPopWin build() {
            return new HeightPickerPopWin(this);
        }
    }

    private HeightPickerPopWin(Builder b) {
        super(b, 150, 220, "cm", 170);
    }
}
