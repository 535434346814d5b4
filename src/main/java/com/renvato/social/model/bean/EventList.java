/*
 * Holds a code and msg with a list of ZixunListBean items; here zixunType is a String, while
 * ZixunBean.DataBean declares the same-named field as an int.
 */
package com.renvato.social.model.bean;

import java.util.List;

public class EventList {

    public String code;
    public String msg;
    public List<ZixunListBean> zixunList;

    public static class ZixunListBean {

        public String title;
        public String matter;
        public String time;
        public String imgsurl;
        public int id;
        public String typeId;
        public String stick;
        public int pageview;
        public int promulgatorUserId;

        public String zixunType;
    }
}
