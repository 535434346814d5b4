/*
 * Models a weather response. The top level has reason, error_code and resultcode, and a ResultBean
 * holds one TodayBean plus a list of FutureBean days. Every reading, including temperature and the
 * index fields, is kept as a string with no parsing.
 */
package com.renvato.social.model.bean;

import java.util.List;

public class WeatherBean {

    public String reason;
    public ResultBean result;
    /**
     * error_code is an int while resultcode is a string, so the two need different kinds of
     * comparison.
     */
    public int error_code;
    public String resultcode;

    public static class ResultBean {

        public TodayBean today;


        public static class TodayBean {

            public String city;
            public String date_y;
            public String week;
            public String temperature;
            public String weather;
            public WeatherIdBean weather_id;
            public String wind;
            public String dressing_index;
            public String dressing_advice;
            public String uv_index;
            public String comfort_index;
            public String wash_index;
            public String travel_index;
            public String exercise_index;
            public String drying_index;

            public static class WeatherIdBean {

                public String fa;
                public String fb;
            }
        }

        public List<FutureBean> future;

        public static class FutureBean {

            public String date;
            public String temperature;
            public String weather;
            public WeatherIdBeanX weather_id;
            public String wind;
            public String week;

            /**
             * Has the same fa and fb fields as TodayBean.WeatherIdBean but is a separate class, so
             * an instance of one cannot be assigned to the other.
             */
            public static class WeatherIdBeanX {

                public String fa;
                public String fb;
            }
        }

    }
}
