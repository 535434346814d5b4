/*
 * Maps a product list response. Every value arrives quoted in the sample, yet degreeHeat, stock
 * and discount are ints while price and money stay text. Each DataBean and its tulsit entries
 * implement Serializable, so a whole product row can be written out in Java serialized form.
 * brand, buy, VouchersType and series can be null, as the sample's second row shows.
 */
package com.renvato.social.model.store;

import java.io.Serializable;
import java.util.List;

public class StoreBean {


    /**
     * code : 200
     * msg : null
     * data : [{"id":"2","type":"1","commodityType":"0","degreeHeat":"2","tulsit":[],"picture":"picture","price":"30","stock":"30","Pre_discountMoney":"了","discount":"30","money":"30","name":"12354","describe":"忧国忧民微软微软微软","exchangerules":"2","aftersale":"2","status":"nn","brand":"SIX GEMINI","buy":null,"VouchersType":"1.玩1\n2.玩2\n3.玩3\n4.玩4","series":"Sweet Chilli"},{"id":"7","type":"1","commodityType":"","degreeHeat":"0","tulsit":[],"picture":"1","price":"334","stock":"3","Pre_discountMoney":"uytufg","discount":"56","money":"455","name":"t2","describe":"tuy","exchangerules":"y5","aftersale":"u76","status":"nn","brand":null,"buy":null,"VouchersType":null,"series":null},{"id":"43","type":"2","commodityType":"0","degreeHeat":"0","tulsit":[],"picture":"picture","price":"300","stock":"300","Pre_discountMoney":"可使用","discount":"300","money":"150","name":"123我我","describe":"还有一些特殊的情况","exchangerules":"4","aftersale":"4","status":"nn","brand":"SIX GEMINI","buy":null,"VouchersType":"1u.u.u.uuu.u.u\n2知道吧\n3...","series":"Inter brunning"},{"id":"44","type":"1","commodityType":"3","degreeHeat":"2","tulsit":[],"picture":"picture\npicture","price":"30000","stock":"30","Pre_discountMoney":"2","discount":"4","money":"30","name":"欧耶oye","describe":"你还真白","exchangerules":"23456","aftersale":"3","status":"nn","brand":"SIX GEMINI","buy":null,"VouchersType":"玩是哟　路将路哟\n将路过\n路管把反过来哟","series": "Sweet Chilli"}]
     */

    public String code;
    public String msg;
    public List<DataBean> data;

    /**
     * Java serialization of this class also needs every object it holds to be Serializable; that
     * is why TulsitBean implements the interface too.
     */
    public static class DataBean implements Serializable {
        /**
         * id : 2
         * type : 1
         * commodityType : 0
         * degreeHeat : 2
         * tulsit : []
         * picture : picture
         * price : 30
         * stock : 30
         * Pre_discountMoney : 了
         * discount : 30
         * money : 30
         * name : 12354
         * describe : 忧国忧民微软微软微软
         * exchangerules : 2
         * aftersale : 2
         * status : nn
         * brand : SIX GEMINI
         * buy : null
         * VouchersType : 1.玩1
         2.玩2
         3.玩3
         4.玩4
         * series : Sweet Chilli
         */

        public String id;
        public String type;
        public String commodityType;
        /**
         * degreeHeat, stock and discount are ints even though the sample quotes them, so each must
         * hold a whole number.
         */
        public int degreeHeat;
        /**
         * picture can hold several values separated by newlines, as the fourth sample row shows
         * ("picture\npicture"); split it on newline to get each one.
         */
        public String picture;
        /**
         * price and money are text, for example "30000" and "30" in the fourth row, so parse them
         * before comparing or summing.
         */
        public String price;
        public int stock;
        public String Pre_discountMoney;
        public int discount;
        public String money;
        public String name;
        public String describe;
        public String exchangerules;
        public String aftersale;
        public String status;
        public String brand;
        public String buy;
        /**
         * VouchersType is multi-line text with one numbered line per item, and it can be null.
         */
        public String VouchersType;
        public String series;
        /**
         * tulsit is an empty array in every sample row, so code that reads it should handle an
         * empty list.
         */
        public List<TulsitBean> tulsit;


        /**
         * Ties a picture to a product through BallerShoppingid; all four fields are text.
         */
        public static class TulsitBean implements Serializable{
            /**
             * id : 1
             * picture : picture
             * BallerShoppingid : 2
             * type : 1
             */

            public String id;
            public String picture;
            public String BallerShoppingid;
            public String type;

        }
    }
}
