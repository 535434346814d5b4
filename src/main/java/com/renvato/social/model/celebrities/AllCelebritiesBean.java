/*
 * Holds one reply: code, msg and a list of DataBean rows whose fields are public.
 */
package com.renvato.social.model.celebrities;

import java.util.List;

/**
 * 全部球员
 */
public class AllCelebritiesBean {

    public String code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public int id;
        public String userId;
        public String nickname;
        public String portrait;
        public String shengchang;
        public String zonglanban;
        public String zongdefen;
        public String zongzhugong;
        public String UnionName;
        public String movementarea;
        public int zongchangci;
        public String shenglv;
        public double xiaoyingzhi;

        public int cid;
        public String ftype;
        public String monthtype;

        /**
         * Declaring this constructor removes the default no-argument one, so new DataBean rows
         * must supply monthtype and ftype; all other fields start as null, 0 or 0.0.
         */
        public DataBean(String monthtype, String ftype) {
            this.monthtype = monthtype;
            this.ftype = ftype;
        }
    }
}
