/*
 * Holds the Gson-parsed reply for buy and sale data on one item: a status code and msg, plus a
 * data block of all orders, a maximum-price entry, a minimum-price entry and the current buy and
 * pur lists. Gson binds fields by their exact names, so renaming any field, capitalized ones
 * included, stops it from being filled.
 */
package com.renvato.social.persenter.store;

import java.io.Serializable;
import java.util.List;

/**
 * 出价、出售pop数据
 */

public class ShoseBuyBean {


    /**
     * code : 20000
     * msg : OK
     */

    public String code;
    /**
     * Null when the reply has no data object; ShoeBuyImple passes the bean on without checking
     * this field.
     */
    public DataBean data;
    public String msg;

    /**
     * Serializable, as are all the nested types, so the whole data tree can be serialized as one
     * object graph.
     */
    public static class DataBean implements Serializable {
        public List<AllOrdersBean> allOrders;
        public MaxBuyBean maxBuy;
        public MinPurBean minPur;
        public List<NowBuyBean> nowBuy;
        public List<NowPurBean> nowPur;

        public static class AllOrdersBean implements Serializable{
            public String ExpectMoney;
            public String PaymentTime;
            public String ReceivingTime;
            public String code;
            public int id;
            public String orders;
            public int shoeMarketBuyId;
            public int shoeMarketPurId;
            public String shoesize;
            public String status;
            public String time;
            public String type;

            /**
             * This is the only constructor, and Gson does not run it while parsing, so parsed
             * entries get their fields from the JSON alone. Code can still use it to build an
             * entry from a size, an expected amount and a time.
             */
            public AllOrdersBean(String shoesize, String expectMoney, String time) {
                this.shoesize = shoesize;
                ExpectMoney = expectMoney;
                this.time = time;
            }
        }

        public static class MaxBuyBean implements Serializable{
            /**
             * BallerShoppingid : 20
             * MaxExpectMoney : 600
             * id : 14
             * shoesize : 5
             */

            public int BallerShoppingid;
            /**
             * Money amounts are kept as strings throughout these beans, while ids and counts are
             * ints.
             */
            public String MaxExpectMoney;
            public int id;
            public String shoesize;
        }

        public static class MinPurBean implements Serializable{
            /**
             * BallerShoppingid : 20
             * MinExpectMoney : 200
             * id : 29
             * shoesize : 10
             */

            public int BallerShoppingid;
            public String MinExpectMoney;
            public int id;
            public String shoesize;
        }

        public static class NowBuyBean implements Serializable{
            public int BallerShoppingid;
            public int CommonsizeId;
            public String EarnestMoney;
            public String ExpectMoney;
            public int addressId;
            public String expressMoney;
            public int id;
            public String income;
            public int number;
            public String orders;
            public String shoesize;
            public String status;
            public String time;
            public int timeLimit;
            public int userId;
        }

        public static class NowPurBean implements Serializable{
            public int BallerShoppingid;
            public int CommonsizeId;
            public String EarnestMoney;
            public String ExpectMoney;
            public String ServiceMoney;
            public int addressId;
            public int id;
            public String income;
            public int number;
            public String orders;
            public String shoesize;
            public String status;
            public String taxMoney;
            public String time;
            /**
             * type is an int here but a String in AllOrdersBean, so values of the two are not
             * interchangeable.
             */
            public int type;
            public int userId;
        }
    }
}
