/*
 * Holds one reply with code, msg and a list of DataBean rows; most figures are text, but
 * zongshengchang and guanjuncishu are ints, so an unset count reads as 0 rather than null.
 */
package com.renvato.social.model.celebrities;

import java.util.List;

/**
 * 全部球队
 */
public class AllTuanCelebritiesBean {

    public String code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public int id;
        public String name;
        public String shenglv;
        public String zongchangci;
        public int zongshengchang;
        public String zongdefen;
        public String zongshifen;
        public String avgdefen;
        public String avgshifen;
        public int guanjuncishu;
        // 球队标志
        public String teamemblem;
        public String teamid;
        public String siteCode;

    }
}
