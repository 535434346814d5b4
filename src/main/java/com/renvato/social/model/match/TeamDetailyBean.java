/*
 * Mutable model for one team's detail. It holds String status values (applyteam, inteam, captain,
 * shifouyouzhandui), a duizhan list of DuizhanBean entries, each pairing bifen and bisaishijian
 * with a dzteam list, a userList of member records, and one teamdata summary with a nested
 * TeamBean. DzteamBean and TeamBean declare the same thirteen fields in the same order but remain
 * distinct types, so a value is copied between them field by field.
 */
package com.renvato.social.model.match;

import java.util.List;

public class TeamDetailyBean {

    public String code;
    public String msg;
    /**
     * These four values are Strings rather than booleans, so callers compare text and treat null
     * as a separate case.
     */
    public String applyteam;
    public String inteam;
    public String captain;
    public String shifouyouzhandui;
    public List<DuizhanBean> duizhan;
    public List<UserListBean> userList;
    public TeamdataBean teamdata;

    public static class DuizhanBean {

        public String bifen;
        public String bisaishijian;
        /**
         * dzteam is a list per DuizhanBean entry. Its size is not fixed here, so code should not
         * assume a set number of entries.
         */
        public List<DzteamBean> dzteam;

        public static class DzteamBean {

            public String name;
            public String teamemblem;
            public String homeposition;
            /**
             * id and managementUserId are the only int fields in DzteamBean and default to 0 when
             * unset.
             */
            public int id;
            public String status;
            public int managementUserId;
            public String label;
            public String details;
            public String site;
            public String siteCode;
            public String creationTime;
            public String x;
            public String y;
        }
    }

    /**
     * Each member record mixes int id and userId with about twenty String fields, including
     * numeric-looking ones such as weight, height and integeral that need parsing before any
     * arithmetic.
     */
    public static class UserListBean {

        public int id;
        public String nickname;
        public int userId;
        public String portrait;
        public String synopsis;
        public String label;
        public String weight;
        public String height;
        public String birthday;
        public String seat;
        public String sex;
        public String day;
        public String integeral;
        public String status;
        public String phone;
        public String openid;
        public String password;
        public String movementarea;
        public String duanwei;
        public String downloadTime;
        public String schoolName;
        public String hobby;
    }

    public static class TeamdataBean {

        /**
         * active, zongchangshu and shenchangshu are ints, while probability and the avg values are
         * Strings. probability is stored as given and is not recomputed from the two counts here.
         */
        public int active;
        public String avgAge;
        public TeamBean team;
        public String probability;
        public String avgHeight;
        public int zongchangshu;
        public int shenchangshu;
        public String avgWeight;

        /**
         * TeamBean has the same shape as DzteamBean but is a separate class, so a method typed on
         * one will not accept the other.
         */
        public static class TeamBean {

            public String name;
            public String teamemblem;
            public String homeposition;
            public int id;
            public String status;
            public int managementUserId;
            public String label;
            public String details;
            public String site;
            public String siteCode;
            public String creationTime;
            public String x;
            public String y;
        }
    }
}
