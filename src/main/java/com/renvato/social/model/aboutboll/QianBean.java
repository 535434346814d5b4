/*
 * Response with signin, msg and code strings and a data record holding one history string.
 */
package com.renvato.social.model.aboutboll;

public class QianBean {

    public String signin;
    public DataBean data;
    public String msg;
    public String code;

    public static class DataBean {

        public String history;
    }
}
