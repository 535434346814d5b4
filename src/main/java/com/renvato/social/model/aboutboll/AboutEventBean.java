/*
 * Response envelope for a list of events: code and msg plus a data list. Each entry carries name,
 * status, img, type, tag, H5url and param strings and int id and tagId, and AboutEventAdapter
 * reads only name and img.
 */
package com.renvato.social.model.aboutboll;

import java.util.List;

public class AboutEventBean {


    public String code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String name;
        public String status;
        public String img;
        public String type;
        public String tag;
        public int id;
        public String H5url;
        public String param;
        public int tagId;
    }
}
