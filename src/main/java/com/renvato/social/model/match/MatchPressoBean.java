/*
 * Holds a code and message with a data list; each DataBean pairs a time string with zdata, a list
 * of lists of ZdataBean, and each ZdataBean carries its own team list.
 */
package com.renvato.social.model.match;

import java.util.List;

public class MatchPressoBean {

    public String code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String time;
        /**
         * Two levels deep: reach an entry as zdata.get(i).get(j); the outer field starts null.
         */
        public List<List<ZdataBean>> zdata;

        public static class ZdataBean {

            public String zu;
            public String time;
            public String chang;
            public String bifen;
            public List<TeamBean> team;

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
            }
        }
    }
}
