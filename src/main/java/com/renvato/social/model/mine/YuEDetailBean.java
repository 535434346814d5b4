/*
 * Holds a reply whose data is a list of money records.
 */
package com.renvato.social.model.mine;

import java.util.List;

public class YuEDetailBean {

    public String code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public int id;
        public int userId;
        /**
         * money and status are ints, so amounts here carry no fractional part.
         */
        public int money;
        public String time;
        public int status;
        public String name;
        public String BankCard;
    }
}
