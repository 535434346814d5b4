/*
 * Holds msg, code and a liebiao list whose entries carry title, img, shipinglink, time, type and
 * status strings plus the int counters pungluns and id.
 */
package com.renvato.social.model.bean;

import java.util.List;

public class TopicBean {

    public String msg;
    public String code;
    public List<LiebiaoBean> liebiao;

  public static class LiebiaoBean {

        public String title;
        public String img;
        public String shipinglink;
        public int pungluns;
        public String time;
        public String type;
        public int id;
        public String status;
    }
}
