/*
 * Holds a reply whose data pairs two integer counts, coupons and energy, with one nested address
 * record.
 */
package com.renvato.social.model.mine;

public class SeeAddressJuanBean {

    public String code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public int coupons;
        public int energy;
        public AddressBean address;

        public static class AddressBean {

            public String address;
            /**
             * id is an int here, while ShoeAddressBean.DataBean, which has the same other fields,
             * keeps id as a String.
             */
            public int id;
            public String name;
            public String phone;
            public int state;
            public int userid;
        }
    }
}
