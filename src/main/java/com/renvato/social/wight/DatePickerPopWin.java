/*
 * Builder collects the year range and, through BaseBuilder, the texts, colours and sizes. build
 * passes the Builder to the private constructor, which makes the three wheels, starts them at
 * today and hands them to setUp with the confirm listener. By default the years run from 1900 to
 * the year in which the Builder was created.
 */
package com.renvato.social.wight;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Locale;

/**
 * Bottom sheet with year, month and day wheels, set up through Builder. Confirm reports the date
 * (month 1 to 12) and its text "yyyy-MM-dd"; cancel only closes it.
 */
public class DatePickerPopWin extends PickerPopWin {

    private final OnDatePickedListener listener;
    private final NumberPicker yearPicker;
    private final NumberPicker monthPicker;
    private final NumberPicker dayPicker;

    public interface OnDatePickedListener {
        void onDatePickCompleted(int year, int month, int day, String dateDesc);
    }

    public static class Builder extends BaseBuilder<OnDatePickedListener, Builder> {
        private int minYear = 1900;
        private int maxYear = Calendar.getInstance().get(Calendar.YEAR);

        public Builder(Context context, OnDatePickedListener listener) {
            super(context, listener);
        }

        /**
         * minYear and maxYear return the Builder, so they can be chained before build.
         */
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
        // The current year is clamped into the range: with 1950 to 1990 and a later current year,
        // the wheel starts at 1990.
        yearPicker.setValue(Math.max(b.minYear, Math.min(b.maxYear, now.get(Calendar.YEAR))));
        monthPicker = wheel(b.context, 1, 12, "月", b.viewTextSize);
        // Calendar months are 0-based, so + 1 matches the 1 to 12 wheel.
        monthPicker.setValue(now.get(Calendar.MONTH) + 1);
        dayPicker = wheel(b.context, 1, 31, "日", b.viewTextSize);
        dayPicker.setValue(now.get(Calendar.DAY_OF_MONTH));
        linkDays(yearPicker, monthPicker, dayPicker);

        setUp(this, b.textCancel, b.textConfirm, b.btnTextSize, b.colorCancel, b.colorConfirm,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int year = yearPicker.getValue();
                        int month = monthPicker.getValue();
                        int day = dayPicker.getValue();
                        // month is reported 1-based, as read from the wheel. In the text, month 3
                        // and day 7 become "03" and "07", while %d prints the year unpadded.
                        listener.onDatePickCompleted(year, month, day,
                                String.format(Locale.CHINA, "%d-%02d-%02d", year, month, day));
                    }
                }, yearPicker, monthPicker, dayPicker);
    }
}
