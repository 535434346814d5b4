/*
 * Holds one reply with msg, code and a list of ZixunListBean entries. This nested type differs
 * from the one in EventList: it keeps typeId as an int and adds name, portrait and two int counts.
 */
package com.renvato.social.model.club;

import java.util.List;

/**
 * 首页-视频/公众号列表
 */
public class VideoBean {

    public String msg;
    public String code;
    public List<ZixunListBean> zixunList;

    public static class ZixunListBean {

        public int id;
        public String name;
        public int promulgatorUserId;
        public int typeId;
        public String zixunType;
        public String title;
        public String time;
        public String imgsurl;
        public String matter;
        public String stick;
        public int pageview;
        public String shifoudianzn;
        public int dianzhanshu;
        public int zhipunglushu;
        public String portrait;
    }
}
