/*
 * Holds a reply whose data is a list of shoe entries; only the entry class is Serializable, so
 * single entries can be serialized but the reply wrapper cannot.
 */
package com.renvato.social.model.mine;

import java.io.Serializable;
import java.util.List;

public class ShoeListBean {

    public String code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean implements Serializable {

        public String id;
        public int userId;
        public String name;
        public String picture;
        public String money;
        public String shoeSize;
        public String time;
        public String status;
        public String BallerShoppingId;
    }
}
