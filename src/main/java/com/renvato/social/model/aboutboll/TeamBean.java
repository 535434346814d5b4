/*
 * Response envelope with msg, code and a teamList. Each entry holds the same fields as
 * HasTeam.ZhanduiBean plus portrait, shifouguanz and nickname, except that id is a String rather
 * than an int.
 */
package com.renvato.social.model.aboutboll;

import java.util.List;

public class TeamBean {

    public String msg;
    public String code;
    public List<TeamListBean> teamList;

    public static class TeamListBean {

        public String id;
        public String name;
        public String teamemblem;
        public String site;
        public String x;
        public String y;
        public String creationTime;
        public int managementUserId;
        public String details;
        public String label;
        public String siteCode;
        public String homeposition;
        public String portrait;
        public String shifouguanz;
        public String status;
        public String nickname;
    }
}
