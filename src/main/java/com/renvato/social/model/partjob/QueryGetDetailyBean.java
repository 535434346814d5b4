/*
 * Holds a reply whose data is a list of records, each with an account, status, amount and two time
 * strings; only the entry class is Serializable.
 */
package com.renvato.social.model.partjob;

import java.io.Serializable;
import java.util.List;

public class QueryGetDetailyBean {

    public String code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean implements Serializable {
        public int id;
        public String account;
        public String status;
        public String time;
        public String amount;
        public String submitTime;
    }
}
