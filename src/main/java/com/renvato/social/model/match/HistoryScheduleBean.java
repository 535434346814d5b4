/*
 * Holds a code and message with one TeamBean, one UserBean and a data list of DataBeanX items.
 * DataBeanX implements the adapter library's MultiItemEntity, so a multi-type list asks each item
 * for getItemType to pick its view type, and each item may carry its own nested DataBean of text
 * statistics. TeamBean and UserBean match the same-named types in MatchSchedulBean field for
 * field.
 */
package com.renvato.social.model.match;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class HistoryScheduleBean {

    public String code;
    public String msg;
    public TeamBean team;
    public UserBean user;
    public List<DataBeanX> data;

    public static class TeamBean {

        public int id;
        public String name;
        public String site;
        public String x;
        public String y;
        public String homeposition;
        public String siteCode;
        public int managementUserId;
        public String creationTime;
        public String status;
        public String teamemblem;
        public String label;
        public String details;
        public String rename;
    }

    public static class UserBean {

        public int id;
        public String nickname;
        public String phone;
        public String movementarea;
        public String synopsis;
        public String schoolName;
        public String portrait;
        public String sex;
        public String seat;
        public String height;
        public String weight;
        public String birthday;
        public String hobby;
        public String label;
        public int teamstatus;
        public int userId;
    }

    public static class DataBeanX implements MultiItemEntity {

        /**
         * View type values getItemType yields when saishitype holds 1 or 2; any other number
         * passes through unchanged.
         */
        public static final int GFMATCH = 1;
        public static final int FREEDMATCH = 2;

        public String saishitype;
        public String name;
        public String type;
        public String founderId;
        public String sponsor;
        public String pattern;
        public String startTime;
        /**
         * A double here, whereas MatchSchedulBean.DataBean keeps lengthTime as an int.
         */
        public double lengthTime;
        public String site;
        public String area;
        public String x;
        public String y;
        public String competitionRestriction;
        public String lowerPeople;
        public String upperPeople;
        public String noticeCompetition;
        public String rulesCompetition;
        public String thumbnail;
        public String modificationTime;
        public String creationTime;
        public String status;
        public int id;
        public String enlisttime;
        public String discountprice;
        /**
         * Nested per-item record; null unless assigned, so read it with a null check.
         */
        public DataBean data;
        public String price;
        public String teamConstraints;
        public String phone;
        public String publisherUserId;
        public int ballPatkId;
        public String activity;
        public String mold;

        @Override
        public int getItemType() {
            // saishitype must be decimal digits: "2" gives 2, which equals FREEDMATCH, while null
            // or text such as "a" makes Integer.parseInt throw NumberFormatException.
            return Integer.parseInt(saishitype);
        }

        public static class DataBean {

            /**
             * Every statistic here is a String, so totals and rates need parsing before any
             * arithmetic.
             */
            public String id;
            public String teamid;
            public String competitionid;
            public String lanbanwang;
            public String defenwang;
            public String zhugongwang;
            public String xiaoyingzhi;
            public String zongdefen;
            public String shenglv;
            public String shengchang;
            public String guanjuncishu;
            public String zongchangci;
            public String zonglanban;
            public String zongzhugong;
            public String zongshifen;
            public String zongshengchang;
            public String mvp;
            public String cid;
            public String userId;
        }
    }
}
