package com.renvato.social.model.store;

import java.io.Serializable;
import java.util.List;

/**
 * Market order list response; data holds one order per entry.
 */
public class FreedMarketBean {


    /**
     * code : 200
     * msg : 成功
     * data : [{"id":1,"CommonsizeId":1,"number":null,"orders":null,"name":"卡拉卡拉","picture":"2","time":null,"shoesize":"","expressMoney":"1.0","ReceivingTime":null,"PaymentTime":null,"DeliveryTime":null,"address":"示例地址","phone":"13800000000","status":"待付款","income":"1.0","type":"","userId":"","needTime":null,"BallerShoppingid":null,"addressId":null,"timeLimit":0,"shoeMarketPurId":0,"shoeMarketBuyId":0,"EarnestMoney":"1","Packaging_fee":0,"ServiceMoney":"8","ExpectMoney":10,"addressName":"饿哦额佛的","taxMoney":"","Bank_service_fee":200,"Packing_fee":1,"code":"热"}]
     */

    public String code;
    public String msg;
    public List<DataBean> data;


    /**
     * Serializable, so an entry can travel in an Android Intent or Bundle as a whole.
     */
    public static class DataBean implements Serializable {
        /**
         * id : 1
         * CommonsizeId : 1
         * number : null
         * orders : null
         * name : 卡拉卡拉
         * picture : 2
         * time : null
         * shoesize :
         * expressMoney : 1.0
         * ReceivingTime : null
         * PaymentTime : null
         * DeliveryTime : null
         * address : 示例地址
         * phone : 13800000000
         * status : 待付款
         * income : 1.0
         * type :
         * userId :
         * needTime : null
         * BallerShoppingid : null
         * addressId : null
         * timeLimit : 0
         * shoeMarketPurId : 0
         * shoeMarketBuyId : 0
         * EarnestMoney : 1
         * Packaging_fee : 0.0
         * ServiceMoney : 8
         * ExpectMoney : 10.0
         * addressName : 饿哦额佛的
         * taxMoney :
         * Bank_service_fee : 200.0
         * Packing_fee : 1.0
         * code : 热
         */

        public String id;
        public String CommonsizeId;
        public String number;
        public String orders;
        public String name;
        public String picture;
        public String time;
        public String shoesize;
        /**
         * expressMoney and income are text, e.g. "1.0"; parse them before adding fees.
         */
        public String expressMoney;
        public String ReceivingTime;
        public String PaymentTime;
        public String DeliveryTime;
        public String address;
        public String phone;
        public String status;
        public String income;
        public String type;
        public String userId;
        public String needTime;
        public String BallerShoppingid;
        public String addressId;

        /**
         * timeLimit and the two shoeMarket ids are ints and read 0 in the sample.
         */
        public int timeLimit;
        public int shoeMarketPurId;
        public int shoeMarketBuyId;
        public String EarnestMoney;

        /**
         * Fee fields use mixed types: Packaging_fee, ExpectMoney and Packing_fee are floats,
         * Bank_service_fee is a double, and EarnestMoney and ServiceMoney are Strings.
         */
        public float Packaging_fee;
        public String ServiceMoney;
        public float ExpectMoney;
        public String addressName;
        public String taxMoney;
        public double Bank_service_fee;
        public float Packing_fee;
        /**
         * The entry's own "code" key, separate from the response-level code.
         */
        public String code;
    }
}
