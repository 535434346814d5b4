package com.renvato.social.model.teammanager;

import java.util.List;

/**
 * The user's result in one manager room (MyRanking) and the lineup entered (MylineupData).
 */
public class MineRankingBean {

    public String code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public MyRankingBean MyRanking;
        public List<MylineupDataBean> MylineupData;

        public static class MyRankingBean {

            public String allScore;
            public String rownum;
            public String allUser;
            /** "1" energy, "2" goods. */
            public String rewardType;
            public String energy;
            public String ballerShoppingId;
            public String img;
        }

        /**
         * One player of the lineup with the game statistics of the round.
         */
        public static class MylineupDataBean {

            public String playerId;
            public String pid;
            public String position;
            public String nameChs;
            public String teamName;
            public String photo;
            public String salary;
            public String TotalScore;
            public int Score;
            public int Backboard;
            public int Assists;
            public int BlockShot;
            public int Steals;
            public int Anerror;
            /** Set by the screen: 1 once the player is picked for a test lineup. */
            public int type;

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
