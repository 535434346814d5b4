/*
 * Turns timestamps into display text with SimpleDateFormat and Calendar. It produces relative
 * labels such as minutes or hours ago, weekday names, countdowns that split milliseconds into
 * days, hours, minutes and seconds for TextViews, reshaped date strings, hh:mm:ss durations and
 * zodiac signs. Several methods write the static fields start, end, time and weekLaterText, so
 * every caller shares that state. Parsing and formatting use the device's default time zone.
 */
package com.renvato.social.utils;

import android.widget.TextView;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeCalc {

    /**
     * Holds the last difference computed by fromDateStringToLong; a failed parse returns this
     * earlier value.
     */
    private static long time;
    /**
     * Overwritten by every compareDateStr call.
     */
    private static long start, end;
    private static String weekLaterText;

    public static String getDate(String startDay) throws ParseException {

        Date currentTime = new Date(System.currentTimeMillis());
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateString = formatter.format(currentTime);
        return compareDateStr(startDay, dateString);

    }

    /**
     * First tries the pattern with seconds. If either parse throws, both strings are parsed again
     * with the minute pattern, and a ParseException from that second attempt reaches the caller.
     * DateFormat.parse(String) ignores trailing text, so a string that has seconds still parses
     * here, and its seconds are dropped.
     */
    public static String compareDateStr(String startDay, String endDay) throws ParseException {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            start = sdf.parse(startDay).getTime();
            end = sdf.parse(endDay).getTime();
        } catch (Exception e) {

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            start = sdf.parse(startDay).getTime();
            end = sdf.parse(endDay).getTime();

        }


        // Long division runs before the 0.33 is added, so a 90-hour gap gives 3, then 3.33 is
        // truncated back to 3.
        int day = (int) ((end - start) / (1000 * 60 * 60 * 24) + 0.33);
        int hour = (int) ((end - start) / (1000 * 60 * 60));
        int min = (int) ((end - start) / (1000 * 60));
        int sec = (int) ((end - start) / (1000));
        // Ladder: a negative gap (a future time) gives "刚刚", and under 60 s gives seconds. A
        // 60–119 s gap has min equal to 1 and falls to the final else, "刚刚". From 2 minutes on it
        // picks minutes, hours under 24, "昨天" up to 48 hours, "前天" up to 72, days up to 30, then
        // "一月前". Example: 5000 s gives min 83 and hour 1, so "1小时前".
        if (sec < 0) startDay = "刚刚";
        else if (sec < 60) startDay = sec + "秒前";
        else if (min != 0 && min > 1) {
            if (min < 60) startDay = min + "分钟前";
            else if (hour < 24) startDay = hour + "小时前";
            else if (hour <= 48) startDay = "昨天";
            else if (hour <= 72) startDay = "前天";
            else if (day <= 30) startDay = day + "天前";
            else if (day > 30) startDay = "一月前";
            else if (day > 60) startDay = "两月前";
        } else startDay = "刚刚";
        return startDay;
    }



    /**
     * Accepts only the seconds pattern; the result is truncated toward zero and is negative for a
     * future time.
     */
    public static int getHour(String startDay) throws ParseException {

        Date currentTime = new Date(System.currentTimeMillis());
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateString = formatter.format(currentTime);
        long start = formatter.parse(startDay).getTime();
        long end = formatter.parse(dateString).getTime();
        int hour =  (int) ((end - start) / (1000 * 60 * 60));

        return hour;

    }


    public static String dayForWeek(String pTime) {
        String s = null;
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            Calendar c = Calendar.getInstance();
            c.setTime(format.parse(pTime));
            int dayForWeek = 0;
            // Calendar numbers Sunday as 1 and Saturday as 7; this remaps to Monday 1 through
            // Sunday 7, so Monday (2) becomes 1, giving "星期一".
            if (c.get(Calendar.DAY_OF_WEEK) == 1) {
                dayForWeek = 7;
            } else {
                dayForWeek = c.get(Calendar.DAY_OF_WEEK) - 1;
            }
            s = (dayForWeek == 1 ? "星期一" : (dayForWeek == 2 ? "星期二" :
                    (dayForWeek == 3 ? "星期三" : (dayForWeek == 4 ? "星期四" :
                            (dayForWeek == 5 ? "星期五" : (dayForWeek == 6 ? "星期六" :
                                    "星期天"))))));
        } catch (ParseException e) {
            e.printStackTrace();
            // An unparsable date yields an empty string rather than null.
            s = "";
        }
        return s;
    }



    public static String getTime(String startDay){
        String time = null;
        try {
            // Returns null when both patterns fail to parse.
            time = getDate(startDay);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public static Date getNowDate() {
        Date currentTime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateString = formatter.format(currentTime);
        // Formatting and reparsing drops the milliseconds of the current time.
        return strToDate(dateString);
    }

    public static Date strToDate(String strDate) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        ParsePosition pos = new ParsePosition(0);
        // With a ParsePosition, a failed parse returns null instead of throwing.
        return formatter.parse(strDate, pos);
    }


    public static void countDown(long time, TextView day, TextView hour, TextView minit, TextView s) {
        if (time > 0) {
            // Example: 90061000 ms is 90061 s, second 1; 1501 minutes, minute 1; 25 hours, hour 1;
            // day 1. That shows "01天", "01时", "01分", "01秒". Values under 10 get a leading zero,
            // and days above 99 keep all their digits.
            long time_second = time / 1000 % 60;
            String str_second = time_second < 10 ? "0" + time_second : time_second + "";

            long time_temp = (time / 1000 - time_second) / 60;

            long time_minute = time_temp % 60;
            String str_minute = time_minute < 10 ? "0" + time_minute : time_minute + "";

            time_temp = (time_temp - time_minute) / 60;

            long time_hour = time_temp % 24;
            String str_hour = time_hour < 10 ? "0" + time_hour : time_hour + "";
            long time_dd = (time_temp - time_hour) / 24;
            long time_day = time_dd;
            String str_day = time_day < 10 ? "0" + time_day : time_day + "";

            day.setText(str_day+"天");
            hour.setText(str_hour+"时");
            minit.setText(str_minute+"分");
            s.setText(str_second+"秒");

        } else {
            // A zero or negative span shows unpadded zeros.
            day.setText("0天");
            hour.setText("0时");
            minit.setText("0分");
            s.setText("0秒");
        }
    }

    /**
     * Same split as countDown, without unit suffixes; the seconds are computed but not shown.
     */
    public static void countDown2(long time, TextView day, TextView hour, TextView minit){
        if (time > 0) {
            long time_second = time / 1000 % 60;
            String str_second = time_second < 10 ? "0" + time_second : time_second + "";

            long time_temp = (time / 1000 - time_second) / 60;

            long time_minute = time_temp % 60;
            String str_minute = time_minute < 10 ? "0" + time_minute : time_minute + "";

            time_temp = (time_temp - time_minute) / 60;

            long time_hour = time_temp % 24;
            String str_hour = time_hour < 10 ? "0" + time_hour : time_hour + "";

            long time_dd = (time_temp - time_hour) / 24;
            long time_day = time_dd;
            String str_day = time_day < 10 ? "0" + time_day : time_day + "";

            day.setText(str_day+"");
            hour.setText(str_hour+"");
            minit.setText(str_minute+"");

        } else {
            day.setText("0");
            hour.setText("0");
            minit.setText("0");
        }
    }


    public static void countByDown(long time, TextView tv, String msg) {
        if (time > 0) {
            long time_second = time / 1000 % 60;
            String str_second = time_second < 10 ? "0" + time_second : time_second + "";

            long time_temp = (time / 1000 - time_second) / 60;

            long time_minute = time_temp % 60;
            String str_minute = time_minute < 10 ? "0" + time_minute : time_minute + "";

            time_temp = (time_temp - time_minute) / 60;

            long time_hour = time_temp % 24;
            String str_hour = time_hour < 10 ? "0" + time_hour : time_hour + "";
            long time_dd = (time_temp - time_hour) / 24;
            long time_day = time_dd;
            String str_day = time_day < 10 ? "0" + time_day : time_day + "";
            // Days are left out of the text and the hour is taken modulo 24, so 25 hours shows as
            // "01小时".
            tv.setText(msg+str_hour+"小时"+str_minute+"分"+str_second+"秒");
        } else {
            tv.setText("");
        }
    }


    /**
     * Expects "yyyy-MM-dd HH:mm…", split on '-', ' ' and ':'; sm[1] is the minute field. Type 1
     * gives a full Chinese date, 0 gives "MM-dd HH:mm", 4 gives "HH:mm", and any other type gives
     * month and day in Chinese with the time. A null or empty input returns an empty string, and a
     * string missing a part throws ArrayIndexOutOfBoundsException.
     */
    public static String strZoDate(String strDate ,int type){
        String s = "";
        if(!android.text.TextUtils.isEmpty(strDate)){
           String [] time = strDate.split("-");
            String year = time[0];
            String month = time[1];
            String  [] d = time[2].split(" ");
            String day = d[0];
             String[] sm = d[1].split(":");
             String hour = sm[0];
             String secend = sm[1];
             if(type==1){
                  s = year +"年"+ month +"月"+day+"日"+hour+":"+secend;
             }else if(type==0){
                 s = month+"-"+day+" "+hour+":"+secend;
             }else if(type==4){
                 s = hour+":"+secend;
             }else{
                s=month +"月"+ day+"日"+hour+":"+secend;
             }
        }

        return  s;
    }

    /**
     * Returns today plus seven days as yyyy-MM-dd and also stores it in weekLaterText.
     */
    public static String getStatetime() throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c =   Calendar.getInstance();
        // Calendar.add rolls over month and year ends, so seven days after a month's last days
        // lands in the next month.
        c.add(Calendar.DATE,   7);
        Date weekLater = c.getTime();
        weekLaterText  = sdf.format(weekLater);
        return weekLaterText ;
    }

    public static String generateTimeFormatte(long position,int type){
        // Type 1 returns whole days only. Otherwise hours are not wrapped at 24, so 90061000 ms
        // gives "25:01:01" and 61000 ms gives "00:01:01".
        int totalSeconds = (int) (position / 1000);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        int day=hours/24;

        if(type==1){
            return String.valueOf(day);
        }
        else{
            if (hours > 0) {
                return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds).toString();
            } else {
                if(minutes > 0)
                    return String.format(Locale.US, "00:%02d:%02d", minutes, seconds).toString();
                else
                    return String.format(Locale.US, "00:00:%02d", seconds).toString();
            }
        }

    }


    public static long fromDateStringToLong(String foundTime){
        // 指定日期
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String format = formatter.format(new Date());
            Date start = formatter.parse(foundTime);
            Date end = formatter.parse(format);
            // The difference is now minus the given time in milliseconds at whole-second
            // precision, positive for past times.
            time=(end.getTime()-start.getTime());
             //计算出指定时间和当前时间的差 毫秒
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return  time;
    }


    public static String getConstellation(int birthMonth,int birthDay) {
        String[] constellationArr = {"魔羯座", "水瓶座", "双鱼座", "牡羊座", "金牛座", "双子座",
                "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "魔羯座"};
        int[] constellationEdgeDay = {20, 18, 20, 20, 20, 21, 22, 22, 22, 22, 21, 21};
        int month = birthMonth;
        int day = birthDay;
        // On or before a month's edge day, the sign is the previous index. Month 1, day 10 gives
        // 10 ≤ 20, index 0, 魔羯座; month 3, day 25 stays at index 3, 牡羊座. Month 12 after day 21 uses
        // index 12, hence 13 names. A month outside 1–12 throws ArrayIndexOutOfBoundsException.
        if (day <= constellationEdgeDay[month - 1]) {
            month = month - 1;
        }
        if (month >= 0) {
            return constellationArr[month];
        }
        //default to return 魔羯
        return constellationArr[11];
    }


    public static String getWeek(){
        Date date=new Date();
        // The full weekday name comes in the device's default locale.
        SimpleDateFormat dateFm = new SimpleDateFormat("EEEE");
        return  dateFm.format(date);
    }

    public static String getNowDateString() {
        Date currentTime = new Date();
        // Current time in the seconds pattern that compareDateStr and getHour parse.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateString = formatter.format(currentTime);

        return dateString;
    }
}
