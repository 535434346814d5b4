/*
 * Mutable list model: one code and msg pair plus SaishiListBean rows. A row mixes numeric fields
 * (int id, ballParkId and userSize, double juli) with many String fields. Its userList has no
 * element type.
 */
package com.renvato.social.model.match;

import java.util.List;

public class ScantDataBean {

    public String code;
    public String msg;
    public List<SaishiListBean> saishiList;

    public static class SaishiListBean {

        public String endTime;
        public int id;
        public String lowerPeople;
        public String x;
        /**
         * Because of the wildcard List<?>, elements come out as Object and only null can be added.
         * Callers must cast each element to a concrete type.
         */
        public List<?> userList;
        public int ballParkId;
        public String site;
        public String noticeCompetition;
        public String price;
        public String status;
        public String rulesCompetition;
        public String name;
        public String competitionRestriction;
        public String startTime;
        public String y;
        public int userSize;
        public String upperPeople;
        public String type;
        public String foundTime;
        public String scene;
        public String phone;
        public String detailedaddress;
        public String tollcollectionmanner;
        /**
         * juli is a double here, while the PersonTeamBean rows keep juli as a String.
         */
        public double juli;
        public String thumbnail;
        public String coding;
        public String Remarks;
        public String referral;
        public String districtcode;
        public String slideshow;
        public String baseinstallation;
        public String intendedloadingcondition;
        public String week;
    }
}
