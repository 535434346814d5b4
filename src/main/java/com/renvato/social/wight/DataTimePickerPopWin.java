/*
 * The constructor builds five wheels with wheel, each from a range and a unit label, and sets them
 * to the current moment. It passes the year, month and day wheels to linkDays, then hands all five
 * to setUp with a confirm listener. Confirm reads the five values at that moment and builds every
 * string from them. Builder only adds build to BaseBuilder; the texts, colours and sizes it holds
 * are passed on to setUp and wheel.
 */
package com.renvato.social.wight;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Locale;

/**
 * Bottom sheet with year (this year and the five after it), month, day, hour and minute wheels,
 * starting at now. Confirm reports the parts as numbers and as two-digit strings, and the whole
 * as "yyyy-MM-dd HH:mm" (both dateDesc and data); cancel only closes it.
 */
public class DataTimePickerPopWin extends PickerPopWin {

    /**
     * Comes from the Builder and receives every confirm.
     */
    private final OnDatePickedListener listener;
    private final NumberPicker yearPicker;
    private final NumberPicker monthPicker;
    private final NumberPicker dayPicker;
    private final NumberPicker hourPicker;
    private final NumberPicker minutePicker;

    public interface OnDatePickedListener {
        /**
         * sysYear is the current year; yue, ri, shi and fen are month, day, hour and minute as
         * two digits.
         */
        void onDatePickCompleted(String sysYear, String year, int month, String yue, int day, String ri, int hour, String shi,
                                 int minute, String fen, String dateDesc, String data);
    }

    public static class Builder extends BaseBuilder<OnDatePickedListener, Builder> {

        public Builder(Context context, OnDatePickedListener listener) {
            super(context, listener);
        }

        public DataTimePickerPopWin build() {
            return new DataTimePickerPopWin(this);
        }
    }

    private DataTimePickerPopWin(Builder b) {
        super(b.context);
        listener = b.listener;
        Calendar now = Calendar.getInstance();
        // Read once, when the sheet is built. The year range and the sysYear reported later both
        // use this value.
        final int thisYear = now.get(Calendar.YEAR);
        yearPicker = wheel(b.context, thisYear, thisYear + 5, "年", b.viewTextSize);
        monthPicker = wheel(b.context, 1, 12, "月", b.viewTextSize);
        // Calendar counts months from 0, hence the + 1 to match the 1 to 12 wheel.
        monthPicker.setValue(now.get(Calendar.MONTH) + 1);
        dayPicker = wheel(b.context, 1, 31, "日", b.viewTextSize);
        dayPicker.setValue(now.get(Calendar.DAY_OF_MONTH));
        hourPicker = wheel(b.context, 0, 23, "时", b.viewTextSize);
        // HOUR_OF_DAY runs 0 to 23 like the hour wheel; HOUR would give 0 to 11.
        hourPicker.setValue(now.get(Calendar.HOUR_OF_DAY));
        minutePicker = wheel(b.context, 0, 59, "分", b.viewTextSize);
        minutePicker.setValue(now.get(Calendar.MINUTE));
        linkDays(yearPicker, monthPicker, dayPicker);

        setUp(this, b.textCancel, b.textConfirm, b.btnTextSize, b.colorCancel, b.colorConfirm,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the year goes out as text alone; month, day, hour and minute are
                        // reported both as numbers and as padded strings.
                        String year = String.valueOf(yearPicker.getValue());
                        int month = monthPicker.getValue();
                        int day = dayPicker.getValue();
                        int hour = hourPicker.getValue();
                        int minute = minutePicker.getValue();
                        String yue = twoDigits(month);
                        String ri = twoDigits(day);
                        String shi = twoDigits(hour);
                        String fen = twoDigits(minute);
                        // e.g. month 3, day 7, hour 9 and minute 5 give "-03-07 09:05" after the
                        // year.
                        String data = year + "-" + yue + "-" + ri + " " + shi + ":" + fen;
                        listener.onDatePickCompleted(String.valueOf(thisYear), year, month, yue, day, ri, hour, shi,
                                minute, fen, data, data);
                    }
                }, yearPicker, monthPicker, dayPicker, hourPicker, minutePicker);
    }

    private static String twoDigits(int value) {
        // Pads to two digits: 5 becomes "05" and 12 stays "12". The fixed locale keeps the digits
        // the same whatever the device language is.
        return String.format(Locale.CHINA, "%02d", value);
    }
}
