/*
 * Holds a reply with a single user summary in data, not a list: id, portrait and nickname.
 */
package com.renvato.social.model.mine;

public class SreachFriendBean {

    public String code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public int id;
        public String portrait;
        public String nickname;
    }
}
