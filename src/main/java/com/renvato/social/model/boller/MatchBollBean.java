/*
 * Holds one reply as a status code, a message and a list of entries, each a flat set of public
 * fields in the nested UserListBean; no method reads or checks them.
 */
package com.renvato.social.model.boller;

import java.util.List;

/**
 * 查询比赛报名用户列表
 */
public class MatchBollBean {

    public String code;
    public String msg;
    public List<UserListBean> userList;

    /**
     * This is a separate type from NearlyBean's nested type of the same name.
     */
    public static class UserListBean {

        public int id;
        public int userId;
        public String nickname;
        public String seat;
        public String integeral;
        public String synopsis;
        public String dengji;
        public String sex;
        public String height;
        public String weight;
        public String birthday;
        public String hobby;
        public String label;
        public String portrait;
        public String schoolName;
        public String experience;
        public String movementarea;
        public String ballIntegeral;
    }
}
