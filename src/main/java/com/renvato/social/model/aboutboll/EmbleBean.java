/*
 * Response envelope with msg, code and a tubiao list of entries. Each entry holds one temaemblem
 * string that can be read or set through its constructor, its getter and setter, or the public
 * field.
 */
package com.renvato.social.model.aboutboll;

import java.util.List;

public class EmbleBean {

    public String msg;
    public String code;
    public List<TubiaoBean> tubiao;

    public static class TubiaoBean {
        public TubiaoBean(String temaemblem) {
            this.temaemblem = temaemblem;
        }

        public String temaemblem;

        public String getTemaemblem() {
            return temaemblem;
        }

        public void setTemaemblem(String temaemblem) {
            this.temaemblem = temaemblem;
        }
    }
}
