/*
 * Subclasses build wheels with wheel, pass them with a Builder's settings into setUp, and then
 * call showPopWin to place the sheet at the bottom of an activity's window. BaseBuilder's setters
 * return the concrete Builder type, so calls can be chained. linkDays ties three date wheels
 * together so the day wheel never offers a day that the chosen month lacks.
 */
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

/**
 * What the bottom-sheet pickers of this package share: the options of their Builders, showing at
 * the foot of a screen, and the static helpers that build the sheet (AddressPickTask uses them too).
 */
abstract class PickerPopWin extends PopupWindow {

    PickerPopWin(Context context) {
        super(context);
    }

    /**
     * The options every picker's Builder takes. L is the picker's listener, B the Builder itself.
     */
    abstract static class BaseBuilder<L, B extends BaseBuilder<L, B>> {
        final Context context;
        final L listener;
        /**
         * Defaults that apply unless a setter replaces them: 确定 and 取消 as the button labels, 16sp
         * button text and 20sp wheel text.
         */
        String textConfirm = "确定";
        String textCancel = "取消";
        int btnTextSize = 16;
        int viewTextSize = 20;
        int colorCancel = Color.GRAY;
        int colorConfirm = Color.BLACK;

        BaseBuilder(Context context, L listener) {
            this.context = context;
            this.listener = listener;
        }

        public B textConfirm(String textConfirm) {
            this.textConfirm = textConfirm;
            return self();
        }

        public B textCancel(String textCancel) {
            this.textCancel = textCancel;
            return self();
        }

        public B btnTextSize(int btnTextSize) {
            this.btnTextSize = btnTextSize;
            return self();
        }

        public B viewTextSize(int viewTextSize) {
            this.viewTextSize = viewTextSize;
            return self();
        }

        public B colorCancel(int colorCancel) {
            this.colorCancel = colorCancel;
            return self();
        }

        public B colorConfirm(int colorConfirm) {
            this.colorConfirm = colorConfirm;
            return self();
        }

        @SuppressWarnings("unchecked")
        private B self() {
            return (B) this;
        }
    }

    public void showPopWin(Activity activity) {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Keeps the day wheel's last row at the length of the month that the year and month wheels show.
     */
    static void linkDays(final NumberPicker yearPicker, final NumberPicker monthPicker, final NumberPicker dayPicker) {
        NumberPicker.OnValueChangeListener fixDays = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // clear() drops the current time fields, so only the year, the month and day 1 are
                // set. The month wheel counts from 1 but Calendar counts from 0, hence the -1.
                Calendar calendar = Calendar.getInstance();
                calendar.clear();
                calendar.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
                // Month 2 gives 29 in a leap year and 28 otherwise. Lowering the maximum also
                // pulls the current day down to it, e.g. 31 becomes 30 when a 30-day month is
                // chosen.
                dayPicker.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
            }
        };
        // Only the year and month wheels get the listener; moving the day wheel leaves its range
        // as it is.
        yearPicker.setOnValueChangedListener(fixDays);
        monthPicker.setOnValueChangedListener(fixDays);
        // Runs once straight away so the day range matches the wheels' starting values before any
        // scroll.
        fixDays.onValueChange(null, 0, 0);
    }

    /**
     * A wheel of min..max, each value shown with the suffix (e.g. "5月").
     */
    static NumberPicker wheel(Context context, int min, int max, String suffix, int textSize) {
        // One label per value: min 1, max 12 and suffix "月" give "1月" to "12月". A max below min
        // makes the array size negative and throws.
        String[] shown = new String[max - min + 1];
        for (int i = 0; i < shown.length; i++) {
            shown[i] = (min + i) + suffix;
        }
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setDisplayedValues(shown);
        // Scrolling stops at min and max instead of wrapping around.
        picker.setWrapSelectorWheel(false);
        // Blocking descendant focus stops the inner text field from taking focus, so the value
        // cannot be typed in.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // The size is set on the inner EditText; the picker's other children keep their own size.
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
        // The first wheel supplies the context, so at least one wheel must be passed; with none
        // this throws.
        Context context = wheels[0].getContext();
        // 16dp of padding; the buttons get half of it at top and bottom, e.g. 48px at the sides
        // and 24px vertically at density 3.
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
                // onConfirm runs before the window closes, so if it throws, the sheet stays open.
                onConfirm.onClick(v);
                window.dismiss();
            }
        });
        bar.addView(cancel);
        // A zero-width spacer with weight 1 takes all free width, which pushes cancel to the left
        // edge and confirm to the right.
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(confirm);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        for (NumberPicker wheel : wheels) {
            // Zero width with weight 1 gives the wheels equal shares of the row, e.g. a third each
            // for three wheels.
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(row);

        window.setContentView(root);
        window.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable lets the back key close the sheet. Touchable outside, with a background
        // set (here transparent), lets a tap outside close it.
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
