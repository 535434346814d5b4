/*
 * Holds one reply as code, msg and a list of nested UserListBean entries whose public fields
 * nothing checks.
 */
package com.renvato.social.model.boller;

import java.util.List;

/**
 * 首页-(附近的用户)
 */
public class NearlyBean {

    public String code;
    public String msg;
    public List<UserListBean> userList;

    public static class UserListBean {

        public int id;
        public int userId;
        public String nickname;
        public String seat;
        public String label;
        public String portrait;
        public String birthday;
        public String sex;
        public String height;
        public String weight;
        /**
         * x and y are strings, so any distance math must parse them first.
         */
        public String x;
        public String y;
        public String synopsis;
        public String movementarea;
        public String hobby;
        public String schoolName;
        public String quyucode;
    }
}
