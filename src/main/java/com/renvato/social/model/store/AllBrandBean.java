package com.renvato.social.model.store;

import java.util.List;

/**
 * Brand list response; ProductName keeps its capital P to match the key.
 */
public class AllBrandBean {

    /**
     * code : 200
     * msg : 成功
     * data : [{"id":4,"ProductName":"卡拉卡拉1","picture":"卡拉卡拉1"}]
     */

    public String code;
    public String msg;
    public List<DataBean> data;


    public static class DataBean {
        /**
         * id : 4
         * ProductName : 卡拉卡拉1
         * picture : 卡拉卡拉1
         */

        public int id;
        public String ProductName;
        public String picture;


    }
}
