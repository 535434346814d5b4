/*
 * Holds one money entry as three strings; the constructor takes content, then money, then time,
 * which is not the order the fields are declared in.
 */
package com.renvato.social.model.pay;

public class BaoMoneyBean {
    public String money;
    public String content;
    public String time;

    public BaoMoneyBean(String content, String money, String time) {
        this.content = content;
        this.money = money;
        this.time = time;
    }
}
