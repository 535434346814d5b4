/*
 * Nests a response as code and msg around data. data holds the team's averages and record, and
 * teamuser holds one entry per member. Each entry pairs a nickname with a PlayerBean of counts and
 * rates.
 */
package com.renvato.social.model.team;

import java.util.List;

/**
 * A team's detailed data: averages, wins (shen), losses (fu) and each member's statistics.
 */
public class XiangXiDataBean {

    public String code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public String name;
        public String teamemblem;
        public String heightAvg;
        public String weithtAvg;
        public String shen;
        public String fu;
        public List<TeamuserBean> teamuser;

        public static class TeamuserBean {

            public String nickname;
            /**
             * The member's nickname sits outside player, so a row needs both objects.
             */
            public PlayerBean player;

            public static class PlayerBean {

                /**
                 * Every statistic is a String, so sorting or summing them needs parsing first.
                 */
                public String changci;
                public String defen;
                public String lanbanshu;
                public String qiangduanshu;
                public String zhugongshu;
                public String xiaolvzhiPER;
                public String toulanshu;
                public String toulanlv;
                public String toulanmingzhongshu;
                public String mingzhonglv;
                public String faqiushu;
                public String faqiulv;
                public String gaimaoshu;
                public String shiwushu;
                public String fanguishu;
            }
        }
    }
}
