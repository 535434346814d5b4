package com.renvato.social.model.teammanager;

import java.util.List;

/**
 * The comparison of the user's lineup (My...) with another entrant's (sel...) in one room.
 */
public class RankingDetailyBean {

    public String code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public MyRankingBean MyRanking;
        public SelRankingBean selRanking;
        public List<MylineupDataBean> MylineupData;
        public List<SellineupDataBean> sellineupData;

        public static class MyRankingBean {

            public String nickname;
            public String portrait;
            public String allScore;
            public String rownum;
        }

        public static class SelRankingBean {

            public String nickname;
            public String portrait;
            public String allScore;
            public String rownum;
        }

        /**
         * A player of the user's lineup; playerId 0 means the id is in pid.
         */
        public static class MylineupDataBean {

            public int playerId;
            public int pid;
            public String position;
            public String nameChs;
            public String teamName;
            public String photo;
            public String salary;
            public String TotalScore;
        }

        /**
         * A player of the compared lineup; playerId 0 means the id is in pid.
         */
        public static class SellineupDataBean {

            public int playerId;
            public int pid;
            public String position;
            public String nameChs;
            public String teamName;
            public String photo;
            public String salary;
            public String TotalScore;
        }
    }
}
