/*
 * Response envelope for one guild together with its members. The DataBean repeats the guild's
 * name, portrait, address and int peopleNumber and adds a double rownum, date, AdditiveValue and
 * unionId, plus a userList of member profiles. Each member nests a UDataBean with a date and int
 * changci and value.
 */
package com.renvato.social.model.aboutboll;

import java.util.List;

public class GuildEneryDetailyBean {

    public String code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public String id;
        public String name;
        public String portrait;
        public String address;
        public String CreationTime;
        public int peopleNumber;
        /**
         * rownum is a double here but an int in MyGuildDetailyBean.AdditionHistoryBean.
         * AdditiveValue is a String here but an int there, so values moved between the two beans
         * need conversion.
         */
        public double rownum;
        public String date;
        public String AdditiveValue;
        public String status;
        public String unionId;
        public List<UserListBean> userList;

        public static class UserListBean {

            public String id;
            public String nickname;
            public String birthday;
            public String sex;
            public String synopsis;
            public String label;
            public String hobby;
            public String movementarea;
            public String portrait;
            public String schoolName;
            public String UnionId;
            public int userId;
            public String weight;
            public String height;
            public String seat;
            public int teamstatus;
            /**
             * uData repeats the member's UnionId and userId keys alongside its own id, date,
             * changci and value.
             */
            public UDataBean uData;
            public String status;
            public String time;
            public String identity;

            public static class UDataBean {

                public String id;
                public String UnionId;
                public int userId;
                public String date;
                public int changci;
                public int value;
            }
        }
    }
}
