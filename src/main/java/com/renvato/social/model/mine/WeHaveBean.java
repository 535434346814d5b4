/*
 * Holds a reply whose data carries int order counters and money totals. ordersMoney is a String
 * while purMoney and buyMoney are doubles, so it needs parsing before it is combined with them.
 */
package com.renvato.social.model.mine;

public class WeHaveBean {

    public String code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public String ordersMoney;
        public int daifahuo;
        public int jiaoyichengg;
        public int myBuy;
        public int myPur;
        public double purMoney;
        public int daishouhuo;
        public int daifukuan;
        public int jiaoyishibai;
        public double buyMoney;
        public int ViolationRecordNumber;
    }
}
