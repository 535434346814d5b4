package com.renvato.social.model.pinglun;

import java.util.List;

/**
 * Comment list response; data holds one entry per comment.
 */
public class PingLunBean {


    /**
     * code : 200
     * msg : null
     * data : [{"quality":5,"service":4,"id":5,"userid":5,"comment":"c","time":null,"orderId":null,"nickname":null,"portrait":null},{"quality":5,"service":4,"id":5,"userid":5,"comment":"c","time":null,"orderId":null,"nickname":null,"portrait":null}]
     */

    public String code;
    public String msg;
    public List<DataBean> data;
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
        /**
         * quality and service are separate integer scores, e.g. 5 and 4 in the sample.
         */
        public int service;
        public int id;
        public int userid;
        public String comment;
        /**
         * time, nickname and portrait may arrive as null.
         */
        public String time;
        public int orderId;
        public String nickname;
        public String portrait;
    }
}
