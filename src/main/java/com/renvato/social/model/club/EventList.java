/*
 * Holds one reply with msg, code and a list of ZixunListBean entries. This nested type is distinct
 * from the one in VideoBean, and its number and stick fields are text while pageview is an int.
 */
package com.renvato.social.model.club;

import java.util.List;

/**
 * 热门活动列表
 */
public class EventList {

    public String msg;
    public String code;
    public List<ZixunListBean> zixunList;

    public static class ZixunListBean {

        public int id;
        public String typeId;
        public String type;
        public String title;
        public String time;
        public int pageview;
        public String matter;
        public String imgsurl;
        public String zixunType;
        public int promulgatorUserId;
        public String stick;
        public String number;
    }
}
