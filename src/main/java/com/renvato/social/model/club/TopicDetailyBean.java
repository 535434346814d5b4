/*
 * Holds one reply with code, msg, a single GabmitBean and a list of PinglunListBean comments;
 * comment rows can also be created through the seeMore constructor.
 */
package com.renvato.social.model.club;

import java.util.List;

/**
 * 话题详情
 */
public class TopicDetailyBean {

    public String code;
    public String msg;
    public GabmitBean gabmit;
    public List<PinglunListBean> pinglunList;

    public static class GabmitBean {

        public int id;
        public String img;
        public String title;
        public String shipinglink;
        public String time;
        public String shifouguanzhu;
        public String status;
        public String type;
    }

    public static class PinglunListBean {
        // 查看更多 true为更多，false为获取的数据
        public String seeMore;

        /**
         * This is the only constructor, so every new row must pass seeMore, which is text, not a
         * boolean; all other fields stay null or 0.
         */
        public PinglunListBean(String seeMore) {
            this.seeMore = seeMore;
        }

        public int id;
        public int userId;
        public int gambitId;
        public int pinglunshu;
        // 点赞数
        public int dianzanshu;
        public String details;
        public String shifoudiazan;
        public String portrait;
        public String nickname;
        public String time;
    }
}
