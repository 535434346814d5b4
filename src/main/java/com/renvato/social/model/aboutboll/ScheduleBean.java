/*
 * Response envelope that shares WhetherTeam, msg and code with NoScheduleBean and adds a single
 * DataBean, not a list. The DataBean holds start time, site with x/y coordinates, price fields,
 * people limits, rule texts and a userList of user entries.
 */
package com.renvato.social.model.aboutboll;

import java.util.List;

public class ScheduleBean {


    public String WhetherTeam;
    public DataBean data;
    public String msg;
    public String code;

    public static class DataBean {

        public String id;
        public String ballUrl;
        public String startTime;
        public String status;
        public String signup;
        public int peopleNumber;
        public String site;
        public String x;
        public String y;
        public String founderId;
        public String price;
        public String discountprice;
        /**
         * lengthTime is an int here but a double in AboutMatchBean.DataBean. peopleNumber is an
         * int while lowerPeople and upperPeople stay strings, so checking a count against the
         * bounds needs parsing first.
         */
        public int lengthTime;
        public String lowerPeople;
        public String upperPeople;
        public String saishiType;
        public String type;
        public String name;
        public String thumbnail;
        public String mold;
        public String area;
        public String week;
        public String activity;
        public String rulesCompetition;
        public String noticeCompetition;
        public String creationTime;
        public String modificationTime;
        public String competitionRestriction;
        public List<UserListBean> userList;

        public static class UserListBean {

            public String userId;
            public String nickname;
            public String portrait;
            /**
             * Each listed user carries an int randomNumber beside string userId, nickname and
             * portrait.
             */
            public int randomNumber;
        }
    }
}
