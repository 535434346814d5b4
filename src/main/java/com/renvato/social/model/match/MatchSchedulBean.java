/*
 * Holds a code and message with one TeamBean, one UserBean and a data list of DataBean items.
 * DataBean implements the adapter library's MultiItemEntity, so a multi-type list asks each item
 * for getItemType, which parses saishitype into the view type. TeamBean and UserBean match those
 * in HistoryScheduleBean.
 */
package com.renvato.social.model.match;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class MatchSchedulBean {

    public String code;
    public String msg;
    public TeamBean team;
    public UserBean user;
    public List<DataBean> data;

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

    public static class DataBean implements MultiItemEntity {

        /**
         * Expected results of getItemType: "1" parses to GFMATCH and "2" to FREEDMATCH.
         */
        public static final int GFMATCH = 1;
        public static final int FREEDMATCH = 2;

        public String name;
        public String type;
        public String founderId;
        public String sponsor;
        public String pattern;
        public String startTime;
        /**
         * lengthTime and status are ints here, while HistoryScheduleBean.DataBeanX holds them as a
         * double and a String.
         */
        public int lengthTime;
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
        public int status;
        public String publisherUserId;
        public int id;
        public String enlisttime;
        public String discountprice;
        public String price;
        public String teamConstraints;
        public String phone;
        public String saishitype;
        public int ballPatkId;
        public String mold;

        @Override
        public int getItemType() {
            // saishitype must hold a decimal integer; null or text like "x" makes Integer.parseInt
            // throw NumberFormatException, and a value such as "7" comes back as 7 with no range
            // check.
            return Integer.parseInt(saishitype);
        }
    }
}
