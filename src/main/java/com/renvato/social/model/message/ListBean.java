/*
 * Carries one row of a message list: an int icon plus four text fields, all set together by the
 * single constructor.
 */
package com.renvato.social.model.message;

public class ListBean {
    public int icon;
    public String messageNaem;
    public String time;
    public String content;
    public String number;

    public ListBean(int icon, String messageNaem, String time, String content, String number) {
        this.icon = icon;
        this.messageNaem = messageNaem;
        this.time = time;
        this.content = content;
        this.number = number;
    }
}
