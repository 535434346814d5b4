/*
 * Pairs a code, message and look string with one DataBean of number, zongnumber and gailv values.
 */
package com.renvato.social.model.event;

public class IsEventBean {

    public String code;
    public String msg;
    public DataBean data;
    public String look;

    public static class DataBean {

        public int number;
        public String zongnumber;
        public double gailv;
    }
}
