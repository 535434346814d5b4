/*
 * Holds a reply whose data is one address record, with its id as a String and state and userid as
 * ints.
 */
package com.renvato.social.model.mine;

public class ShoeAddressBean {

    public String code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public String id;
        public String name;
        public String phone;
        public String address;
        public int state;
        public int userid;
    }
}
