/*
 * Holds a code and message with a saishiList of DataBean items; each item carries match details, a
 * joinTeam list of JoinTeamData and a userList of UserListBean. DataBean implements the adapter
 * library's MultiItemEntity and hands its int type straight back from getItemType, so unlike the
 * beans that parse a string, no conversion can fail here.
 */
package com.renvato.social.model.match;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class PGMatchBean {

    public String code;
    public String msg;
    /**
     * Named saishiList though it holds DataBean, so code must use this field name rather than
     * data.
     */
    public List<DataBean> saishiList;

    public static class DataBean implements MultiItemEntity {

        public String id;
        public String name;
        public String area;
        public String site;
        public String x;
        public String y;
        public String pattern;
        public String thumbnail;
        public String phone;
        public String price;
        public String startTime;
        public String endTime;
        public int status;
        public String comstatus;
        public String publisherUserId;
        /**
         * A double here, while GfMatchBean, MacthBean and MyMatchBean keep juli as a String.
         */
        public double juli;
        public String modificationTime;
        public String creationTime;
        public String discountprice;
        public String enlisttime;
        public int type;
        public String Myzhuchang;
        public String mold;
        public String competitionRestriction;
        public int lengthTime;
        public String lowerPeople;
        public String rulesCompetition;
        public String teamConstraints;
        public String sponsor;
        public int ballPatkId;
        public String upperPeople;
        public String noticeCompetition;
        public String founderId;

        public List<JoinTeamData> joinTeam;
        public List<UserListBean> userList;


        public static class JoinTeamData {

            public String id;
            public String name;
            public String site;
            public String x;
            public String y;
            public String homeposition;
            public String randomnumber;
            public String rename;
            public String siteCode;
            public String managementUserId;
            public String creationTime;
            public String status;
            public String teamemblem;
            public String label;
            public String details;
            public String baomingtime;
            public String seestatus;
        }

        public static class UserListBean {
            public String nickname;
            public String portrait;
            public String userId;
        }

        @Override
        public int getItemType() {
            // Returns whatever int was stored, including 0 when type was never set, since an int
            // field defaults to 0.
            return type;
        }
    }
}
