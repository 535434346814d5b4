/*
 * Mutable list model: one msg and code pair plus DataBean rows that each hold their own
 * UserListBean members. Numeric fields are id, juli and lengthTime, and the rest are Strings.
 */
package com.renvato.social.model.match;

import java.util.List;

public class SearchMatchDataBean {

    public String msg;
    public String code;
    public List<DataBean> data;

    public static class DataBean {

        public String lowerPeople;
        public String x;
        public String y;
        public String thumbnail;
        public String noticeCompetition;
        public String rulesCompetition;
        public String mold;
        public String startTime;
        public String name;
        /**
         * juli and lengthTime are doubles, so their exact decimal values are subject to binary
         * rounding.
         */
        public double juli;
        public String type;
        public String discountprice;
        public String creationTime;
        public int id;
        public String upperPeople;
        public List<UserListBean> userList;
        public String site;
        public double lengthTime;
        public String status;
        public String price;
        public String week;
        public String competitionRestriction;
        public String signup;
        public String modificationTime;
        public String founderId;
        public String activity;

        public static class UserListBean {

            public String portrait;
            public String nickname;
            public int randomNumber;
            /**
             * userId is an int here, unlike the String userId in PersonTeamBean members, so ids
             * are not directly comparable across the two models.
             */
            public int userId;
        }
    }
}
