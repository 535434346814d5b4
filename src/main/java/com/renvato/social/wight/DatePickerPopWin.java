package com.renvato.social.wight;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

/**
 * Bottom sheet with year, month and day wheels, set up through Builder. Confirm reports the date
 * (month 1 to 12) and its text "yyyy-MM-dd"; cancel only closes it. The static helpers below
 * build the sheet for the other pickers of this package too.
 */
public class DatePickerPopWin extends PopupWindow {

    private final OnDatePickedListener listener;
    private final NumberPicker yearPicker;
    private final NumberPicker monthPicker;
    private final NumberPicker dayPicker;

    public interface OnDatePickedListener {
        void onDatePickCompleted(int year, int month, int day, String dateDesc);
    }

    public static class Builder {
        private final Context context;
        private final OnDatePickedListener listener;
        private String textConfirm = "确定";
        private String textCancel = "取消";
        private int btnTextSize = 16;
        private int viewTextSize = 20;
        private int colorCancel = Color.GRAY;
        private int colorConfirm = Color.BLACK;
        private int minYear = 1900;
        private int maxYear = Calendar.getInstance().get(Calendar.YEAR);

        public Builder(Context context, OnDatePickedListener listener) {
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

        public Builder minYear(int minYear) {
            this.minYear = minYear;
            return this;
        }

        public Builder maxYear(int maxYear) {
            this.maxYear = maxYear;
            return this;
        }

        public DatePickerPopWin build() {
            return new DatePickerPopWin(this);
        }
    }

    private DatePickerPopWin(Builder b) {
        super(b.context);
        listener = b.listener;
        Calendar now = Calendar.getInstance();
        yearPicker = wheel(b.context, b.minYear, b.maxYear, "年", b.viewTextSize);
        yearPicker.setValue(Math.max(b.minYear, Math.min(b.maxYear, now.get(Calendar.YEAR))));
        monthPicker = wheel(b.context, 1, 12, "月", b.viewTextSize);
        monthPicker.setValue(now.get(Calendar.MONTH) + 1);
        dayPicker = wheel(b.context, 1, 31, "日", b.viewTextSize);
        dayPicker.setValue(now.get(Calendar.DAY_OF_MONTH));
        NumberPicker.OnValueChangeListener fixDays = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                dayPicker.setMaxValue(daysInMonth(yearPicker.getValue(), monthPicker.getValue()));
            }
        };
        yearPicker.setOnValueChangedListener(fixDays);
        monthPicker.setOnValueChangedListener(fixDays);
        fixDays.onValueChange(null, 0, 0);

        setUp(this, b.textCancel, b.textConfirm, b.btnTextSize, b.colorCancel, b.colorConfirm,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int year = yearPicker.getValue();
                        int month = monthPicker.getValue();
                        int day = dayPicker.getValue();
                        listener.onDatePickCompleted(year, month, day,
                                String.format(Locale.CHINA, "%d-%02d-%02d", year, month, day));
                    }
                }, yearPicker, monthPicker, dayPicker);
    }

    public void showPopWin(Activity activity) {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    static int daysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * A wheel of min..max, each value shown with the suffix (e.g. "5月").
     */
    static NumberPicker wheel(Context context, int min, int max, String suffix, int textSize) {
        String[] shown = new String[max - min + 1];
        for (int i = 0; i < shown.length; i++) {
            shown[i] = (min + i) + suffix;
        }
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setDisplayedValues(shown);
        picker.setWrapSelectorWheel(false);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        for (int i = 0; i < picker.getChildCount(); i++) {
            if (picker.getChildAt(i) instanceof EditText) {
                ((EditText) picker.getChildAt(i)).setTextSize(textSize);
            }
        }
        return picker;
    }

    /**
     * Makes window a full-width sheet: a bar with cancel (closes) and confirm (runs onConfirm,
     * then closes), above the wheels side by side.
     */
    static void setUp(final PopupWindow window, String textCancel, String textConfirm, int btnTextSize,
                      int colorCancel, int colorConfirm, final View.OnClickListener onConfirm, NumberPicker... wheels) {
        Context context = wheels[0].getContext();
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(Color.parseColor("#F5F5F5"));
        TextView cancel = new TextView(context);
        cancel.setText(textCancel);
        cancel.setTextSize(btnTextSize);
        cancel.setTextColor(colorCancel);
        cancel.setPadding(pad, pad / 2, pad, pad / 2);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        TextView confirm = new TextView(context);
        confirm.setText(textConfirm);
        confirm.setTextSize(btnTextSize);
        confirm.setTextColor(colorConfirm);
        confirm.setPadding(pad, pad / 2, pad, pad / 2);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirm.onClick(v);
                window.dismiss();
            }
        });
        bar.addView(cancel);
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(confirm);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        for (NumberPicker wheel : wheels) {
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(row);

        window.setContentView(root);
        window.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
