package com.renvato.social.wight;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

/**
 * Bottom sheet with one wheel of 体重 values, 35kg to 150kg. Confirm reports the
 * chosen row's index (0 is 35kg), the unit "kg" and the shown text (e.g. "60kg");
 * cancel only closes it.
 */
public class WeightPickerPopWin extends PopupWindow {

    private static final int MIN = 35;
    private static final int MAX = 150;
    private static final String UNIT = "kg";

    private final OnTimePickListener listener;
    private final NumberPicker picker;

    public interface OnTimePickListener {
        void onTimePickCompleted(int minute, String AM_PM, String time);
    }

    public static class Builder {
        private final Context context;
        private final OnTimePickListener listener;
        private String textConfirm = "确定";
        private String textCancel = "取消";
        private int btnTextSize = 16;
        private int viewTextSize = 20;
        private int colorCancel = Color.GRAY;
        private int colorConfirm = Color.BLACK;

        public Builder(Context context, OnTimePickListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder textConfirm(String textConfirm) {
            this.textConfirm = textConfirm;
            return this;
        }

        public Builder textCancel(String textCancel) {
            this.textCancel = textCancel;
            return this;
        }

        public Builder btnTextSize(int btnTextSize) {
            this.btnTextSize = btnTextSize;
            return this;
        }

        public Builder viewTextSize(int viewTextSize) {
            this.viewTextSize = viewTextSize;
            return this;
        }

        public Builder colorCancel(int colorCancel) {
            this.colorCancel = colorCancel;
            return this;
        }

        public Builder colorConfirm(int colorConfirm) {
            this.colorConfirm = colorConfirm;
            return this;
        }

        public WeightPickerPopWin build() {
            return new WeightPickerPopWin(this);
        }
    }

    private WeightPickerPopWin(Builder b) {
        super(b.context);
        listener = b.listener;
        picker = DatePickerPopWin.wheel(b.context, MIN, MAX, UNIT, b.viewTextSize);
        picker.setValue(60);
        DatePickerPopWin.setUp(this, b.textCancel, b.textConfirm, b.btnTextSize, b.colorCancel, b.colorConfirm,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onTimePickCompleted(picker.getValue() - MIN, UNIT, picker.getValue() + UNIT);
                    }
                }, picker);
    }

    public void showPopWin(Activity activity) {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
