/*
 * Maps a single product detail response. Besides the product fields it carries picture entries
 * (tulsit), model variants with their own prices (Model), a collection value and a Goodreview
 * rating. commentList reuses PingLunBean.DataBean, so comments here share one type with the
 * comment list response. Changes to comment fields therefore belong in PingLunBean. Several fields
 * have different types here than in StoreBean's DataBean, so values can't be copied between the
 * two classes as they are.
 */
package com.renvato.social.model.store;

import com.renvato.social.model.pinglun.PingLunBean;

import java.util.List;

public class StroeDetailyBean {

    /**
     * code : 200
     * msg : null
     * data : {"id":5,"type":"1","commodityType":"c","degreeHeat":5,"tulsit":[{"id":1,"BallerShoppingid":5,"picture":"picture","type":"1"}],"picture":"picture","price":"10","stock":10,"Pre_discountMoney":"T","discount":"10","money":"30","name":"卡拉卡拉","describe":"sc","exchangerules":"er","aftersale":"rer","status":"sr","Number":"2","Model":[{"id":"1","productType":"1","price":"10","BallerShoppingid":"1"}],"collection":"1","commentList":[{"quality":5,"service":4,"id":5,"userid":5,"comment":"c","time":null,"orderId":null,"nickname":null,"portrait":null},{"quality":5,"service":4,"id":5,"userid":5,"comment":"c","time":null,"orderId":null,"nickname":null,"portrait":null}],"Goodreview":"10","TBaddress":"aph","VouchersType":"sfvgfg"}
     */

    public String code;
    public String msg;
    public DataBean data;


    public static class DataBean {
        /**
         * id : 5
         * type : 1
         * commodityType : c
         * degreeHeat : 5
         * tulsit : [{"id":1,"BallerShoppingid":5,"picture":"picture","type":"1"}]
         * picture : picture
         * price : 10
         * stock : 10
         * Pre_discountMoney : T
         * discount : 10
         * money : 30
         * name : 卡拉卡拉
         * describe : sc
         * exchangerules : er
         * aftersale : rer
         * status : sr
         * Number : 2
         * Model : [{"id":"1","productType":"1","price":"10","BallerShoppingid":"1"}]
         * collection : 1
         * commentList : [{"quality":5,"service":4,"id":5,"userid":5,"comment":"c","time":null,"orderId":null,"nickname":null,"portrait":null},{"quality":5,"service":4,"id":5,"userid":5,"comment":"c","time":null,"orderId":null,"nickname":null,"portrait":null}]
         * Goodreview : 10
         * TBaddress : aph
         * VouchersType : sfvgfg
         */

        public int id;
        /**
         * type is text here, but an int in CollectionBean.
         */
        public String type;
        public String commodityType;
        public int degreeHeat;
        public String picture;
        /**
         * price, discount and money are all text here, whereas discount is an int in StoreBean;
         * convert them before doing arithmetic.
         */
        public String price;
        public int stock;
        public String Pre_discountMoney;
        public String discount;
        public String money;
        public String name;
        public String describe;
        public String exchangerules;
        public String aftersale;
        public String status;
        /**
         * Number is text ("2" in the sample), not an int.
         */
        public String Number;
        public String collection;
        /**
         * Goodreview is a float, so the sample's 10 is held as 10.0.
         */
        public float Goodreview;
        public String TBaddress;
        public String VouchersType;
        public List<TulsitBean> tulsit;
        public List<ModelBean> Model;
        /**
         * Typed with PingLunBean.DataBean, where quality, service and orderId are ints.
         */
        public List<PingLunBean.DataBean> commentList;


        /**
         * Unlike StoreBean's TulsitBean, id and BallerShoppingid are ints here and the class is
         * not Serializable, so the two types are not interchangeable.
         */
        public static class TulsitBean {
            /**
             * id : 1
             * BallerShoppingid : 5
             * picture : picture
             * type : 1
             */

            public int id;
            public int BallerShoppingid;
            public String picture;
            public String type;

        }

        /**
         * Each model variant has its own price as text; id and productType are text while
         * BallerShoppingid is an int.
         */
        public static class ModelBean {
            /**
             * id : 1
             * productType : 1
             * price : 10
             * BallerShoppingid : 1
             */

            public String id;
            public String productType;
            public String  price;
            public int BallerShoppingid;

        }

        /**
         * Has the same keys as PingLunBean.DataBean, but here quality and service are Strings.
         */
        public static class CommentListBean {
            /**
             * quality : 5
             * service : 4
             * id : 5
             * userid : 5
             * comment : c
             * time : null
             * orderId : null
             * nickname : null
             * portrait : null
             */

            public String quality;
            public String service;
            public int id;
            public int userid;
            public String comment;
            public String time;
            public int orderId;
            public String nickname;
            public String portrait;

        }
    }
}
