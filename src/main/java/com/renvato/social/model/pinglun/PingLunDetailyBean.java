package com.renvato.social.model.pinglun;

/**
 * Single-comment response. Same entry shape as PingLunBean.DataBean but a separate class, so edits
 * must be made in both.
 */
public class PingLunDetailyBean {


    /**
     * code : 200
     * msg : null
     * data : {"quality":5,"service":4,"id":5,"userid":5,"comment":"c","time":null,"orderId":null,"nickname":null,"portrait":null}
     */

    public String code;
    public String msg;
    public DataBean data;
    public static class DataBean {
        /**
         * quality : 5
         * service : 4
         * id : 5
         * userid : 5
         * comment : c
         * time : null
         * orderId : null
         * nickname : null
         * portrait : null
         */

        public int quality;
        public int service;
        public int id;
        public int userid;
        public String comment;
        public String time;
        public int orderId;
        public String nickname;
        public String portrait;
    }
}
