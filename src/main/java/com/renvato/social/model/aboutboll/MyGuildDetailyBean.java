/*
 * Response envelope for one guild with its members. The DataBean holds name, portrait, address,
 * double averages of age, height and weight, int peopleNumber, and apply and isUnion strings. It
 * also holds a userTime record, an AdditionHistory record and a unionUser list.
 */
package com.renvato.social.model.aboutboll;

import java.util.List;

public class MyGuildDetailyBean {


    public String code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public String id;
        public String name;
        public String portrait;
        public String CreationTime;
        public UserTimeBean userTime;
        public double avgAge;
        public double avgHeight;
        public double avgWeight;
        public int peopleNumber;
        public String status;
        public String apply;
        public String isUnion;
        public AdditionHistoryBean AdditionHistory;
        public List<UnionUserBean> unionUser;
        public String address;


        /**
         * userTime has int id and userId next to string start and end times, unionId and money.
         */
        public static class UserTimeBean {

            public int id;
        public int userId;
        public String startTime;
        public String endTime;
            public String unionId;
            public String money;
        }

        public static class AdditionHistoryBean {

            public UnionValueBean UnionValue;
            public int id;
            public String unionId;
            /**
             * rownum, AdditiveValue and lastMonth are ints here, while GuildEneryDetailyBean keeps
             * rownum as a double and AdditiveValue as a String.
             */
            public int rownum;
            public String date;
            public int AdditiveValue;
            public int lastMonth;

            public static class UnionValueBean {

                public int changci;
            public int value;
            }
        }


        public static class UnionUserBean {
         
            public String id;
            public String nickname;

            public String portrait;
            public String synopsis;
            public String sex;

            public String height;

            public String weight;

            public String birthday;
            public String seat;
            public String schoolName;
            public String hobby;
            public String label;
            public String movementarea;
        /**
         * In UnionUserBean userId is a String and identity an int, while GuildEneryDetailyBean
         * members use an int userId and a String identity. Code that compares members across the
         * two beans must convert these fields.
         */
        public String userId;
            public String status;
            public String UnionId;
            public String time;
            public int identity;
            public int teamstatus;
            /**
             * value sits directly on each member here instead of inside a nested uData record as
             * in GuildEneryDetailyBean.
             */
            public int value;
        }
    }
}
