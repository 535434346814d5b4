package com.renvato.social.model.teammanager;

import java.util.List;

/**
 * The league schedule, grouped by day: each inner list holds the games of one date.
 */
public class NBAShceudleBean {

    public String code;
    public String msg;
    public List<List<DataBean>> data;

    public static class DataBean {

        /** The day, "yyyy-MM-dd". */
        public String date;
        public String matchTime;
        public String homeTeamChs;
        public String awayTeamChs;
        /** Empty until the game has been played. */
        public String homeScore;
        public String awayScore;
        public String t1logo;
        public String t2logo;
    }
}
