/*
 * Holds a code and message with a list of DataBean entries; id, times, people limits and status
 * all arrive as strings.
 */
package com.renvato.social.model.loadbumber;

import java.util.List;

public class LoadNumberBean {

    public String code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String name;
        public String type;
        public String founderId;
        /**
         * juli is the only double here and lengthTime the only int, so these two need no parsing
         * while the rest do.
         */
        public double juli;
        public String startTime;
        public int lengthTime;
        public String site;
        public String x;
        public String y;
        public String competitionRestriction;
        public String lowerPeople;
        public String upperPeople;
        public String sign;
        public String noticeCompetition;
        public String rulesCompetition;
        public String thumbnail;
        public String modificationTime;
        public String creationTime;
        public String status;
    }
}
