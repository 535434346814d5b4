package com.renvato.social.model.teammanager;

import java.util.List;

/**
 * The ranking of one manager room (allRanking) and the user's own place in it (MyRanking).
 */
public class RandkingBean {

    public String code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public List<AllRankingBean> allRanking;
        public MyRankingBean MyRanking;

        public static class AllRankingBean {

            public String userId;
            public String ranks;
            public String nickname;
            public String portrait;
            public String allScore;
            public String energy;
            /** 1 energy, 2 goods, 3 coupon. */
            public int rewardType;
        }

        public static class MyRankingBean {

            public String nickname;
            public String portrait;
            public String allScore;
            public String rownum;
            public String energy;
            /** 1 energy, 2 goods, 3 coupon. */
            public int rewardType;
            public String ballerShoppingId;
        }
    }
}
