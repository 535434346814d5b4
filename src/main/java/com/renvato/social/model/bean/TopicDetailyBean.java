/*
 * Pairs a code and msg with one GabmitBean and a list of PinglunListBean entries, so a response
 * holds a single item plus many rows.
 */
package com.renvato.social.model.bean;

import java.util.List;

public class TopicDetailyBean {

    public String code;
    public String msg;
    public GabmitBean gabmit;
    public List<PinglunListBean> pinglunList;

    //话题
    public static class GabmitBean {

        public String img;
        public String shifouguanzhu;
        public String shipinglink;
        public String time;
        public String type;
        public int id;
        public String status;
        public String title;
    }

    //评论列表
    public static class PinglunListBean {

        public String details;
        public String portrait;
        public int dianzanshu;
        /**
         * gambitId is an int, like GabmitBean.id, so the two can be compared directly.
         */
        public int gambitId;
        public int pinglunshu;
        public String time;
        public String nickname;
        public int id;
        public String shifoudiazan;
        public int userId;
    }
}
