/*
 * Response envelope with code and msg plus notTeamUserList, a list of user profiles holding
 * nickname, birthday, sex, portrait, school, seat and other text fields.
 */
package com.renvato.social.model.aboutboll;

import java.util.List;

public class BollersBean {

    public String code;
    public String msg;
    public List<NotTeamUserListBean> notTeamUserList;

    public static class NotTeamUserListBean {

        /**
         * Each profile keeps both an int id and a separate int userId. Its weight and height are
         * strings, so they need parsing before any comparison.
         */
        public int id;
        public String nickname;
        public String birthday;
        public String sex;
        public String shifoguanz;
        public String synopsis;
        public String label;
        public String hobby;
        public String movementarea;
        public String portrait;
        public String schoolName;
        public int userId;
        public String weight;
        public String height;
        public String seat;
        public String yaoqing;
    }
}
