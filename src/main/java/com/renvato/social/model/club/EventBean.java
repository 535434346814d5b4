/*
 * Holds one reply with code, msg and a list of ActiveBean entries; every entry field is public
 * text except the int id and userId, and nothing checks them.
 */
package com.renvato.social.model.club;

import java.util.List;

/**
 * 活动列表
 */
public class EventBean {

    public String code;
    public String msg;
    public List<ActiveBean> active;

    public static class ActiveBean {

        public int id;
        public String activeType;
        public String name;
        public String activeMode;
        /**
         * startTime and endTime are plain strings, so ordering or comparing them needs parsing.
         */
        public String startTime;
        public String endTime;
        public String sponsor;
        public String phone;
        public String competitionSystem;
        public String participationWay;
        public String activeSite;
        public String activeObject;
        public String activedetails;
        public String imgsUrl;
        public String create_time;
        public String status;
        public int userId;
        public String activeAward;
        public String activeTheme;
    }
}
