/*
 * Maps a product detail response: data holds the product fields, a delivery address object, and
 * several fee, tax and charge values. The size and price lists arrive as JSON text inside strings
 * (shoseSize, MAXmoney, MINmoney, MINmoneyId) and are kept here as raw strings. A caller must
 * parse those strings again to read entries such as ExpectMoney and shoesize.
 */
package com.renvato.social.model.store;

public class ShoeMessageBean {


    /**
     * code : 200
     * msg : null
     * data : {"id":3,"type":"c","commodityType":"c","degreeHeat":6,"TBaddress":"iogh","picture":"picture","price":30,"stock":10,"Pre_discountMoney":"iou","discount":30,"money":"20","name":"坎特","describe":"ghj","exchangerules":"g","aftersale":"f","status":"nn","address":{"id":"tn","userid":10,"name":"k","phone":"yty","state":1,"address":"I7"},"shoseSize":"[{\"ExpectMoney\":0,\"shoesize\":\"60\"}]","MAXmoney":"[{\"ExpectMoney\":0,\"shoesize\":\"60\"}]","MAXmoneyId":null,"MINmoney":"[{\"ExpectMoney\":0,\"shoesize\":\"60\"}]","expressMoney":10,"Packaging_fee":10,"Bank_service_fee":"10","Packing_fee":"10","Earnest_money":9,"Sale_tax_rate":9,"Sale_Service_Charge":9,"Purchase_tax_rate":9,"Purchase_Service_Charge":9,"MINmoneyId":"[{\"ExpectMoney\":0,\"shoesize\":\"60\"}]"}
     */

    public String code;
    public String msg;
    public DataBean data;
    public static class DataBean {
        /**
         * id : 3
         * type : c
         * commodityType : c
         * degreeHeat : 6
         * TBaddress : iogh
         * picture : picture
         * price : 30.0
         * stock : 10
         * Pre_discountMoney : iou
         * discount : 30
         * money : 20
         * name : 坎特
         * describe : ghj
         * exchangerules : g
         * aftersale : f
         * status : nn
         * address : {"id":"tn","userid":10,"name":"k","phone":"yty","state":1,"address":"I7"}
         * shoseSize : [{"ExpectMoney":0,"shoesize":"60"}]
         * MAXmoney : [{"ExpectMoney":0,"shoesize":"60"}]
         * MAXmoneyId : null
         * MINmoney : [{"ExpectMoney":0,"shoesize":"60"}]
         * expressMoney : 10.0
         * Packaging_fee : 10.0
         * Bank_service_fee : 10.0
         * Packing_fee : 10.0
         * Earnest_money : 9.0
         * Sale_tax_rate : 9.0
         * Sale_Service_Charge : 9.0
         * Purchase_tax_rate : 9
         * Purchase_Service_Charge : 9
         * MINmoneyId : [{"ExpectMoney":0,"shoesize":"60"}]
         */

        public int id;
        public String commodityType;
        public int degreeHeat;
        public String TBaddress;
        public String picture;
        public double price;
        public int stock;
        public String Pre_discountMoney;
        public int discount;
        public String money;
        public String name;
        public String describe;
        public String exchangerules;
        public String aftersale;
        public String status;
        /**
         * address is a nested object rather than text, so it maps to AddressBean.
         */
        public AddressBean address;
        /**
         * shoseSize holds an escaped JSON array as text; in the sample it has one entry, with
         * ExpectMoney 0 and shoesize "60".
         */
        public String shoseSize;
        public String MAXmoney;
        public String MAXmoneyId;
        public String MINmoney;
        /**
         * expressMoney is a float while Packaging_fee and Packing_fee are Strings, so the string
         * fees must be converted before the fees can be summed.
         */
        public float expressMoney;
        public String Packaging_fee;
        public double Bank_service_fee;
        public String Packing_fee;
        /**
         * Earnest_money, Sale_tax_rate and Sale_Service_Charge are doubles (9.0 in the sample),
         * whereas the purchase-side rate and charge below are Strings.
         */
        public double Earnest_money;
        public double Sale_tax_rate;
        public double Sale_Service_Charge;
        public String Purchase_tax_rate;
        public String Purchase_Service_Charge;
        public String MINmoneyId;
        /**
         * brand has no key in the sample data, so it keeps null when the response omits it.
         */
        public String brand;
        /**
         * The address id is a String ("tn" in the sample), while userid and state are ints.
         */
        public static class AddressBean {
            /**
             * id : tn
             * userid : 10
             * name : k
             * phone : yty
             * state : 1
             * address : I7
             */

            public String id;
            public int userid;
            public String name;
            public String phone;
            public int state;
            public String address;

        }
    }
}
