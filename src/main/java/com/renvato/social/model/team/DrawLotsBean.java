package com.renvato.social.model.team;

import java.util.List;

/**
 * The draw of a match: the team's drawn number, when the groups are published
 * ("yyyy-MM-dd HH:mm"), and the pairings drawn so far.
 */
public class DrawLotsBean {

    public String code;
    public String msg;
    public String groupTime;
    public String randomnumber;
    public List<DataBean> data;

    public static class DataBean {

        public String time;
        public String group;
        public String field;
        public TeamBean team1;
        public TeamBean team2;

        public static class TeamBean {

            public String name;
            public String teamemblem;
            public String randomnumber;
        }
    }
}
