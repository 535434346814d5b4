/*
 * Holds a reply whose data groups six lists: daily lists of full sign records, and weekly and
 * monthly lists of date and count pairs. Each period is split into UP and IN variants.
 */
package com.renvato.social.model.mine;

import java.util.List;

public class StatisticalBean {

    public String code;
    public String msg;
    public DataBean data;

    public static class DataBean {


        /**
         * A list left unset stays null, so check each list before iterating.
         */
        public List<DayUPBean> dayUP;
        public List<DayINBean> dayIN;
        public List<WeekINBean> weekIN;
        public List<MonthINBean> monthIN;
        public List<WeekUPBean> weekUP;
        public List<MonthUPBean> monthUP;

        /**
         * MonthUPBean, WeekINBean, MonthINBean and WeekUPBean share the same two fields,
         * click_date and count, yet are distinct types, so an element of one list cannot be added
         * to another's list without copying.
         */
        public static class MonthUPBean {

            public String click_date;
            public int count;
        }

        public static class DayUPBean {

            public int id;
            public String signin;
            public int cId;
            public int userId;
            public int type;
            public String signinTime;
            public String nickname;
            public String singupTime;
            public String status;
            public int orderid;
            public String portrait;
        }

        public static class WeekINBean {

            public String click_date;
            public int count;
        }

        public static class MonthINBean {

            public String click_date;
            public int count;
        }

        public static class WeekUPBean {

            public String click_date;
            public int count;
        }

        /**
         * DayINBean has the same fields as DayUPBean plus phone. In both classes signinTime and
         * singupTime are separate fields.
         */
        public static class DayINBean {

            public int id;
            public String signin;
            public String singupTime;
            public String phone;
            public int userId;
            public int type;
            public int cId;
            public String signinTime;
            public String nickname;
            public String status;
            public int orderid;
            public String portrait;
        }
    }
}
