package com.renvato.social.model;

import java.util.List;

/**
 * A user's collected pictures and videos: each entry has a picture (tupian), a video (shipin),
 * its match name, whether it is collected (shoucang "1") and the pictures under it (userdata).
 */
public class FavitorBean {

    public String code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public int id;
        public String saishiname;
        public String tupian;
        public String shipin;
        public String shoucang;
        public List<UserdataBean> userdata;

        public static class UserdataBean {

            public String id;
            public String saishiname;
            public String tupian;
            public String shoucang;
        }
    }
}
