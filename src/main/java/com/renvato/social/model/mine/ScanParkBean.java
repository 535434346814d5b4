/*
 * Holds a reply whose data describes one user's profile, with number, userlist and signinTime
 * carried beside data at the top level.
 */
package com.renvato.social.model.mine;

public class ScanParkBean {

    public String code;
    public String number;
    /**
     * userlist is a single String, not a list, so any entries in it must be split or parsed by the
     * caller.
     */
    public String userlist;
    public String signinTime;
    public DataBean data;
    public String msg;

    public static class DataBean {

        public int id;
        public int userId;
        public int ballerParkId;
        public String nickname;
        public String portrait;
        public String phone;
        public String sex;
        public String seat;
        public String hobby;
        public String height;
        public String weight;
        public String movementarea;
        public String synopsis;
        public String schoolName;
        public int teamstatus;
        public String birthday;
        public String label;
    }
}
