/*
 * Holds a reply with code, msg and a data object carrying one coin record and one shoe record,
 * each read through public fields.
 */
package com.renvato.social.model.mine;

public class QueryMoneyBean {

    public String code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public UserCoinBean userCoin;
        public UserShoeBean userShoe;

        public static class UserCoinBean {

            public int id;
            /**
             * userid here is a String while UserShoeBean.userId is an int, so comparing the two
             * ids needs a conversion.
             */
            public String userid;
            public int coin;
            public String energy;
        }

        public static class UserShoeBean {

            public int id;
            public int userId;
            public String ordersMoney;
            public String status;
        }
    }
}
