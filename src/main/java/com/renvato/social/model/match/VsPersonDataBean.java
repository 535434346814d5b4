/*
 * Mutable model for one round's player line-up. DataBean holds an int round, a ShangchangBean and
 * two lists of player entries. ShangchangBean covers six slots, A1 to A3 and B1 to B3. Each slot
 * has its own String, nickname, portrait and Number fields plus a per-slot data object. The six
 * data classes, and likewise the two list element classes, declare identical fields but are
 * distinct types.
 */
package com.renvato.social.model.match;

import java.util.List;

public class VsPersonDataBean {

    public String code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        /**
         * round is an int and is 0 when never set.
         */
        public int round;
        public ShangchangBean shangchang;
        /**
         * The list and type names spell yishangcahng and YishangcahngBean as written, so
         * references must use that exact spelling.
         */
        public List<YishangcahngBean> yishangcahng;
        public List<WeishangchangBean> weishangchang;

        public static class ShangchangBean {

            /**
             * Each slot's value is kept in six separately named fields rather than an array. Code
             * that walks all slots has to name A1 through B3 one by one, so adding a slot means
             * adding a field in every group.
             */
            public String A1;
            public String A2;
            public String A3;
            public String B3;
            public String B2;
            public String B1;
            public String A1nickname;
            public String A2nickname;
            public String A3nickname;
            public String B3nickname;
            public String B2nickname;
            public String B1nickname;
            /**
             * field is an int inside the line-up, separate from round in DataBean.
             */
            public int field;
            public B3dataBean B3data;
            public B2dataBean B2data;
            public A1dataBean A1data;
            public A2dataBean A2data;
            public A3dataBean A3data;
            public String B3portrait;
            public String B2portrait;
            public String B1portrait;
            public String A1portrait;
            public String A2portrait;
            public String A3portrait;
            public B1dataBean B1data;
            /**
             * The Number values are Strings, while userId inside each slot's data object is an
             * int, so matching the two needs a conversion.
             */
            public String B1Number;
            public String B2Number;
            public String B3Number;
            public String A1Number;
            public String A2Number;
            public String A3Number;

            /**
             * The six data classes (A1 to B3) have the same seven fields but share no common type,
             * so a helper written for B3dataBean cannot be passed an A1dataBean.
             */
            public static class B3dataBean {

                /**
                 * userId, cId, cwId and id default to 0 when unset, and lanban, zhugong and defen
                 * are Strings that need parsing before any sum.
                 */
                public int userId;
                public int cId;
                public int cwId;
                public String lanban;
                public String zhugong;
                public String defen;
                public int id;
            }

            public static class B2dataBean {

                public int userId;
                public int cId;
                public int cwId;
                public String lanban;
                public String zhugong;
                public String defen;
                public int id;
            }

            public static class A1dataBean {

                public int userId;
                public int cId;
                public int cwId;
                public String lanban;
                public String zhugong;
                public String defen;
                public int id;
            }

            public static class A2dataBean {

                public int userId;
                public int cId;
                public int cwId;
                public String lanban;
                public String zhugong;
                public String defen;
                public int id;
            }

            public static class A3dataBean {

                public int userId;
                public int cId;
                public int cwId;
                public String lanban;
                public String zhugong;
                public String defen;
                public int id;
            }

            public static class B1dataBean {

                public int userId;
                public int cId;
                public int cwId;
                public String lanban;
                public String zhugong;
                public String defen;
                public int id;
            }
        }

        /**
         * YishangcahngBean and WeishangchangBean have the same five fields. Moving an entry
         * between the two lists means building a new object of the other type.
         */
        public static class YishangcahngBean {

            public String nickname;
            public String portrait;
            public String userId;
            /**
             * shangchangcishu and randomNumber are ints and read 0 when unset.
             */
            public int shangchangcishu;
            public int randomNumber;
        }

        public static class WeishangchangBean {

            public String nickname;
            public String portrait;
            public String userId;
            public int shangchangcishu;
            public int randomNumber;
        }
    }
}
