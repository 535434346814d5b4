/*
 * Holds one reply with code, msg, a single TeamBean and two lists, data and newdata. The two row
 * types share field names but differ in types, so the same figure must be read differently from
 * each list.
 */
package com.renvato.social.model.celebrities;

import java.util.List;

/**
 * 球员网-本轮球队榜
 */
public class TuanBangdanBean {

    public String code;
    public String msg;
    public TeamBean team;
    public List<DataBean> data;
    public List<NewdataBean> newdata;


    public static class TeamBean {

        public String shenglv;
        public String zongchangci;
        public String zongdefen;
        public String zongshifen;
        public String name;
        public String teamemblem;
    }

    public static class DataBean {

        public int id;
        public String name;
        public String teamemblem;
        /**
         * teamid is an int here but a String in NewdataBean, and zongchangci through zongshifen
         * are strings here but ints there.
         */
        public int teamid;
        public String shenglv;
        public String zongchangci;
        public String zongshengchang;
        public String zongdefen;
        public String zongshifen;
        public String defen;
        public int guanjuncishu;
        public int competitionid;
    }

    public static class NewdataBean {

        public int id;
        public String name;
        public String teamemblem;
        public String teamid;
        public String shenglv;
        public int zongchangci;
        public int zongshengchang;
        public int zongdefen;
        public int zongshifen;
        public String defen;
        public int guanjuncishu;
        public int competitionid;
    }
}
