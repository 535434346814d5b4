/*
 * Holds one reply with code, msg and a single DataBean, not a list; nothing checks its public text
 * fields, and data is null if never set.
 */
package com.renvato.social.model.celebrities;

/**
 * 赛况右上角活动请求
 */
public class MatchEventBean {

    public String code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public int id;
        public String month;
        public String picture;
        public String rule;
        public String url;
        public String title;
        public String urlTitle;
    }
}
