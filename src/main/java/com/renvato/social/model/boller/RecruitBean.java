/*
 * Holds one reply: code, msg, two reply-wide strings and a list of ZaomuListBean entries, all
 * public and unchecked.
 */
package com.renvato.social.model.boller;

import java.util.List;

/**
 * 根据区域与头像查询组队列队
 */
public class RecruitBean {

    public String code;
    public String msg;
    /**
     * These two strings sit on the reply, not on each list entry, so they hold one value for the
     * whole list.
     */
    public String shifouzandui;
    public String shifouduizhang;
    public List<ZaomuListBean> zaomuList;

    public static class ZaomuListBean {

        public int id;
        public int zaomuId;
        public int managementUserId;
        public String abstracts;
        public String status;
        public String creationTime;
        public String details;
        public String site;
        public String label;
        public String name;
        public String portrait;
        public String nickname;
        public String homeposition;
        public String siteCode;
        public String teamemblem;
        public String x;
        public String seat;
        public String y;
        public String shenqing;
        public String shifouguanz;

    }
}
