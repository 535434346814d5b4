/*
 * Holds a reply with a message, a code and a list of GuangaoBean entries, each entry carrying
 * display position, link, details, a numeric id, type, title, url and status as public fields with
 * no checks. toString on the outer class prints the list through the list's own toString, which
 * calls each entry's toString in turn.
 */
package com.renvato.social.model.bean;

import java.util.List;

public class BannerBean {

    public String msg;
    public String code;
    /**
     * Left null when never assigned, so toString then prints guangao=null rather than an empty
     * list.
     */
    public List<GuangaoBean> guangao;

    @Override
    public String toString() {
        return "BannerBean{" +
                "msg='" + msg + '\'' +
                ", code='" + code + '\'' +
                ", guangao=" + guangao +
                '}';
    }

    public static class GuangaoBean {

        public String displayposition;
        public String link;
        public String details;
        /**
         * The only primitive field: it defaults to 0 when unset, while the String fields default
         * to null.
         */
        public int id;
        public String type;
        public String title;
        public String url;
        public String status;

        @Override
        public String toString() {
            return "GuangaoBean{" +
                    "displayposition='" + displayposition + '\'' +
                    ", link='" + link + '\'' +
                    ", details='" + details + '\'' +
                    ", id=" + id +
                    ", type='" + type + '\'' +
                    ", title='" + title + '\'' +
                    ", url='" + url + '\'' +
                    ", status='" + status + '\'' +
                    '}';
        }
    }
}
