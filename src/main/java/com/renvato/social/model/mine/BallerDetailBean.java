/*
 * Holds a code, a msg and a list of DataBean rows; apart from the int id, every row field is a
 * String.
 */
package com.renvato.social.model.mine;

import java.util.List;

public class BallerDetailBean {

    public String code;
    public String msg;
    public List<DataBean> data;


    public static class DataBean  {


        public int id;
        public String userid;
        public String type;
        public String time;
        public String coin;
        public String consumption;
        public String order;


    }
}
