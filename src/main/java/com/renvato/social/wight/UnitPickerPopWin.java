package com.renvato.social.wight;

import android.view.View;
import android.widget.NumberPicker;

/**
 * Bottom sheet with one wheel of min..max, each value shown with the unit (the height and weight
 * pickers). Confirm reports the chosen row's index (0 is min), the unit and the shown text
 * (e.g. "170cm"); cancel only closes it.
 */
abstract class UnitPickerPopWin extends PickerPopWin {

    public interface OnTimePickListener {
        void onTimePickCompleted(int minute, String AM_PM, String time);
    }

    UnitPickerPopWin(final BaseBuilder<OnTimePickListener, ?> b, final int min, int max, final String unit, int start) {
        super(b.context);
        final NumberPicker picker = wheel(b.context, min, max, unit, b.viewTextSize);
        picker.setValue(start);
        setUp(this, b.textCancel, b.textConfirm, b.btnTextSize, b.colorCancel, b.colorConfirm,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        b.listener.onTimePickCompleted(picker.getValue() - min, unit, picker.getValue() + unit);
                    }
                }, picker);
    }
}
