/*
 * Response envelope with code, msg and a data list of records. Each record holds content, agree,
 * status, type and read strings, a string userId, an int PresidentId, and time and shenqingtime
 * strings.
 */
package com.renvato.social.model.aboutboll;

import java.util.List;

public class MGuildBean {

    public String code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String content;
        public String agree;
        public String status;
        public String userId;
        public int PresidentId;
        public String type;
        public String read;
        public String time;
        public String shenqingtime;
    }
}
