package com.renvato.social.model.teammanager;

import java.util.List;

/**
 * The live ranking of a manager room. my "1" marks the viewer's own row.
 */
public class GetManagerDataBean {

    public String code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String userId;
        public String ranks;
        public String nickname;
        public String portrait;
        public String my;
        public int Ranking;
        public String allScore;
        /** "1" energy alone, "2" energy, "3" tickets. */
        public String rewardType;
        public String energy;
    }
}
