/*
 * Holds a reply with three money totals, all doubles, including ordersMoney, which WeHaveBean
 * keeps as a String.
 */
package com.renvato.social.model.mine;

public class WeHaveDetailyBean {

    public String code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public double ordersMoney;
        public double purMoney;
        public double buyMoney;
    }
}
