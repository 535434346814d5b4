/*
 * Holds a reply with one order record in data, mixing int ids, an int payment type, a double
 * paymentMoney, and String timestamps and status.
 */
package com.renvato.social.model.orders;

public class OrdersDetailyBean {

    public String code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public int id;
        public int Mallid;
        public int userAddressid;
        public int userid;
        /**
         * paymentType is an int code and status a String; nothing here checks their values.
         */
        public int paymentType;
        public double paymentMoney;
        public String time;
        public String receivingTime;
        public String orderpaid;
        public String status;
        public String describe;
        public String bname;
        public String name;
        public String phone;
        public String address;
        public String picture;
        public String deliveryTime;
    }
}
