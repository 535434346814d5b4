package com.renvato.social.model.store;

import java.util.List;

/**
 * Favourites list response.
 */
public class CollectionBean {

    /**
     * code : 200
     * msg : null
     * data : [{"id":5,"type":1,"commodityType":"c","degreeHeat":5,"TBaddress":"aphd","picture":"picture","price":10,"stock":10,"Pre_discountMoney":"T","discount":10,"money":30,"name":"卡拉卡拉","describe":"sc","exchangerules":"er","aftersale":"rer","status":"sr"}]
     */

    public String code;
    public String msg;
    public List<DataBean> data;
    public static class DataBean {
        /**
         * id : 5
         * type : 1
         * commodityType : c
         * degreeHeat : 5
         * TBaddress : aphd
         * picture : picture
         * price : 10.0
         * stock : 10
         * Pre_discountMoney : T
         * discount : 10
         * money : 30.0
         * name : 卡拉卡拉
         * describe : sc
         * exchangerules : er
         * aftersale : rer
         * status : sr
         */

        public String id;
        public int type;
        public String commodityType;
        public int degreeHeat;
        public String TBaddress;
        public String picture;
        /**
         * price and money are doubles, e.g. 10.0 and 30.0; discount is an int.
         */
        public double price;
        public int stock;
        /**
         * Pre_discountMoney holds text such as "T", not a number.
         */
        public String Pre_discountMoney;
        public int discount;
        public double money;
        public String name;
        public String describe;
        public String exchangerules;
        public String aftersale;
        public String status;

    }
}
