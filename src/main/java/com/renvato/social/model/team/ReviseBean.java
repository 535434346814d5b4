package com.renvato.social.model.team;

/**
 * A team's editable details. rename "2" means the name may no longer be changed.
 */
public class ReviseBean {

    public String code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public String name;
        public String teamemblem;
        public String rename;
        public String site;
        public String homeposition;
        public String label;
        public String details;
        public String x;
        public String y;
        public String siteCode;
    }
}
