/*
 * Holds a code and msg with a list of ActiveBean records, each a flat set of strings plus an int
 * id and userId. The time fields startTime, endTime and create_time are plain strings, with no
 * parsing or format check here.
 */
package com.renvato.social.model.bean;

import java.util.List;

public class EventBean {

    public String code;
    public String msg;
    public List<ActiveBean> active;

    public static class ActiveBean {

        public String activeAward;
        public String participationWay;
        public String activeTheme;
        public String endTime;
        public String activeMode;
        public String sponsor;
        public int id;
        public String activeObject;
        public String activeType;
        public String imgsUrl;
        public int userId;
        public String activedetails;
        public String phone;
        public String activeSite;
        public String competitionSystem;
        public String name;
        public String startTime;
        public String status;
        public String create_time;
    }
}
