/*
 * Response envelope with code, msg, an int teamId, a shifouduizhang string and a zhandui record.
 * That record holds name, teamemblem, site with x/y coordinates, status, label and int
 * managementUserId.
 */
package com.renvato.social.model.aboutboll;

public class HasTeam {

    public String code;
    public String msg;
    public int teamId;
    public String shifouduizhang;
    public ZhanduiBean zhandui;

    public static class ZhanduiBean {

        public int id;
        public String name;
        public String teamemblem;
        public String site;
        public String x;
        public String y;
        public String creationTime;
        public int managementUserId;
        public String details;
        public String status;
        public String label;
        public String siteCode;
        public String homeposition;
    }
}
