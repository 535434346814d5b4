package com.renvato.social.model.store;

import java.io.Serializable;
import java.util.List;

/**
 * Listing status response: data is an int (2 in the sample) and the listed items are in dataList.
 */
public class IsHaveShoeBean {


    /**
     * code : 200
     * msg : 上架中
     * data : 2
     * dataList : [{"id":2,"userId":5,"BallerShoppingId":"2","money":"20","name":"人物卡","picture":"莫非吉祥","shoeSize":"24","status":"上架","time":null}]
     */

    public String code;
    public String msg;
    public int data;

    public List<DataListBean> dataList;



    /**
     * Serializable so that a listing can be handed between screens.
     */
    public static class DataListBean implements Serializable{
        /**
         * id : 2
         * userId : 5
         * BallerShoppingId : 2
         * money : 20
         * name : 人物卡
         * picture : 莫非吉祥
         * shoeSize : 24
         * status : 上架
         * time : null
         */

        public String id;
        public int userId;
        public String BallerShoppingId;
        /**
         * money and shoeSize are Strings, e.g. "20" and "24".
         */
        public String money;
        public String name;
        public String picture;
        public String shoeSize;
        public String status;
        public String time;

    }
}
