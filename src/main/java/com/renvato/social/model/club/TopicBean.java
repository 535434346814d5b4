/*
 * Holds one reply with code, msg and a list of LiebiaoBean entries; pungluns is an int, so an
 * entry with no count reads as 0.
 */
package com.renvato.social.model.club;

import java.util.List;

/**
 * 首页-话题
 */
public class TopicBean {

    public String code;
    public String msg;
    public List<LiebiaoBean> liebiao;

    public static class LiebiaoBean {

        public int id;
        public String img;
        public String title;
        public String shipinglink;
        public String time;
        // 评论数
        public int pungluns;
        public String status;
        public String type;
    }
}
