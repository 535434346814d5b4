/*
 * Response envelope for a guild list. Alongside code and msg it carries one separate maxUnion
 * record and a data list of guilds. Both record types nest a President profile and a UnionValue
 * with int changci and value, but as distinct classes, so a maxUnion cannot be added to data as
 * is.
 */
package com.renvato.social.model.aboutboll;

import java.util.List;

public class GuildListBean {


    public String code;
    public String msg;
    public MaxUnionBean maxUnion;
    public List<DataBean> data;

    public static class MaxUnionBean {

        public String id;
        public String name;
        public String portrait;
        public String address;
        public String CreationTime;
        public int peopleNumber;
        public String status;
        public PresidentBean President;
        public int userSize;
        public UnionValueBean UnionValue;
        /**
         * Only MaxUnionBean has a top-level double value. DataBean entries instead carry date,
         * AdditiveValue and unionId strings.
         */
        public double value;

        public static class PresidentBean {

            public String id;
        public String nickname;
        public String portrait;
        public int userId;
            public String name;
        public String identity;
        public String status;
        public String UnionId;
        public String time;
        }

        public static class UnionValueBean {

            public int changci;
        public int value;
        }
    }

    public static class DataBean {

        public String id;
        public String name;
        public String portrait;
        public String address;
        public String CreationTime;
        public int peopleNumber;
        public String status;
        public int userSize;
        public PresidentBeanX President;
        public UnionValueBeanX UnionValue;
        public String date;
        public String AdditiveValue;
        public String unionId;

        /**
         * PresidentBeanX has the same nine fields as PresidentBean, just in a different order.
         * Likewise, UnionValueBeanX has the same two int fields as UnionValueBean.
         */
        public static class PresidentBeanX {

            public String id;
        public String name;
        public String portrait;
        public String UnionId;

            public String identity;

            public String nickname;
            public String status;
            public String time;
            public int userId;
        }

        public static class UnionValueBeanX {

            public int changci;
        public int value;

        }
    }
}
