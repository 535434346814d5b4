/*
 * Response envelope for matches: code and msg plus a data list with one DataBean per match,
 * holding times, site with x/y coordinates, prices, people limits, rule texts and creation and
 * modification times.
 */
package com.renvato.social.model.aboutboll;

import java.util.List;

public class AboutMatchBean {


    public String code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public int id;
        /**
         * Most fields are strings, so times, prices and the lowerPeople and upperPeople bounds
         * arrive as text and need parsing before any arithmetic. lengthTime, juli and
         * EnergyMultiple are the only doubles, id and ballParkId the only ints, and userJoin the
         * only boolean.
         */
        public String startTime;
        public String endTime;
        public String status;
        public String site;
        public String x;
        public String y;
        public String founderId;
        public String price;
        public String discountprice;
        public double lengthTime;
        public String lowerPeople;
        public String upperPeople;
        public String matchType;
        public String name;
        public String thumbnail;
        public String mold;
        public String activity;
        public String rulesCompetition;
        public String noticeCompetition;
        public String creationTime;
        public String modificationTime;
        public String classType;
        public int ballParkId;
        public String competitionRestriction;
        public double juli;
        public boolean userJoin;
        public double EnergyMultiple;
        public String foundTime;
    }

}
