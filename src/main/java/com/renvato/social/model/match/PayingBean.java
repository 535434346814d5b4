/*
 * Holds a code, message, cardbag and timelimit strings with a userList of UserListBean entries,
 * each giving ids, payment, time, initiator and seat.
 */
package com.renvato.social.model.match;

import java.util.List;

public class PayingBean {

    public String code;
    public String msg;
    public String cardbag;
    public String timelimit;
    public List<UserListBean> userList;

    public static class UserListBean {

        public int id;
        public String nickname;
        public String portrait;
        public String payment;
        public String time;
        public int userid;
        public String initiator;
        public String seat;
        public int cid;
    }
}
