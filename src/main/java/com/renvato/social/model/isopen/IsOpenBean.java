/*
 * Holds a code and message with one DataBean carrying an id, an integer type and a comment.
 */
package com.renvato.social.model.isopen;

public class IsOpenBean {

    public String code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public int id;
        public int type;
        public String comment;
    }
}
