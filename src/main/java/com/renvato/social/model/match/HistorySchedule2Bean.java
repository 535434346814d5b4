/*
 * Holds a code and message with a data list; each DataBean describes one entry with strings for
 * most details and a zuser list giving userId, nickname, portrait and time.
 */
package com.renvato.social.model.match;

import java.util.List;

public class HistorySchedule2Bean {

    public String code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public int id;
        public String name;
        public String type;
        public String sponsor;
        public String pattern;
        public String startTime;
        public String teamConstraints;
        public String site;
        public String area;
        public String x;
        public String y;
        public String phone;
        /**
         * status and ballPatkId are ints; the other descriptive values stay text.
         */
        public int status;
        public String publisherUserId;
        public int ballPatkId;
        public String ballUrl;
        public List<ZuserBean> zuser;

        public static class ZuserBean {

            public int userId;
            public String nickname;
            public String portrait;
            public String time;
        }
    }
}
