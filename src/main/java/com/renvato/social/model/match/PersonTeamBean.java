/*
 * Mutable list model: one code and msg pair plus a list of DataBean rows, each with its own list
 * of UserListBean members. Almost every row value is a String, including id and upperPeople. type
 * is the one int, which is the reverse of ScantDataBean, where id is an int and type a String.
 */
package com.renvato.social.model.match;

import java.util.List;

public class PersonTeamBean {

    public String code;
    public String msg;
    /**
     * This list is null until assigned. Each DataBean carries a nested userList.
     */
    public List<DataBean> saishiList;

    public static class DataBean {

        public String Myzhuchang;
        public String endTime;
        public String id;
        public String upperPeople;
        public String signup;
        public String lowerPeople;
        public String x;
        public String y;
        public String noticeCompetition;
        public String status;
        public String slideshow;
        public String mold;
        public String tollcollectionmanner;
        public String name;
        public String competitionRestriction;
        /**
         * type is the only int field in DataBean and reads 0 when unset.
         */
        public int type;
        public String week;
        public String startTime;
        public String juli;
        public String userSize;
        public String Remarks;
        public String baseinstallation;
        public String site;
        public String classType;
        public String price;
        public String foundTime;
        public String districtcode;
        public String detailedaddress;
        public String rulesCompetition;
        public String thumbnail;
        public String coding;
        public String ballParkId;
        public String intendedloadingcondition;
        public String phone;
        public String referral;
        public String scene;
        /**
         * Each member keeps only a portrait, a nickname and a String userId.
         */
        public List<UserListBean> userList;

        public static class UserListBean {

            public String portrait;
            public String nickname;
            public String userId;
        }
    }
}
