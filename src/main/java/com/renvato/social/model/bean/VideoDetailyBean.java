/*
 * Holds a code, msg and a list of DataBean rows with user, counter and content fields.
 */
package com.renvato.social.model.bean;

import java.util.List;

public class VideoDetailyBean {

    public String code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        /**
         * The only constructor takes seeMore, so every DataBean is built with it, and the compiler
         * adds no no-argument constructor.
         */
        public DataBean(String seeMore) {
            this.seeMore = seeMore;
        }

        public String nickname;
        public int utsid;
        public String portrait;
        public int dianzanshu;
        public int pinglunshu;
        public String time;
        public int userid;
        public int id;
        public String content;
        public String shifoudianzan;
        public String seeMore;
    }
}
