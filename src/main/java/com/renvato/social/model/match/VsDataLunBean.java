/*
 * Mutable model holding a code and msg, one UserBean, an int field and a datalist of DatalistBean
 * entries. UserBean and DatalistBean declare the same seven String fields but are separate types,
 * so a user cannot be added to datalist without copying.
 */
package com.renvato.social.model.match;

import java.util.List;

public class VsDataLunBean {

    public String code;
    public String msg;
    public UserBean user;
    /**
     * field is an int and reads 0 when unset.
     */
    public int field;
    public List<DatalistBean> datalist;

    public static class UserBean {

        public String userid;
        public String portrait;
        public String nickname;
        public String number;
        public String lanban;
        public String zhugong;
        public String defen;
    }

    public static class DatalistBean {

        public String userid;
        public String portrait;
        public String nickname;
        public String number;
        public String lanban;
        public String zhugong;
        public String defen;
    }
}
