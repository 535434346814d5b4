package com.renvato.social.model;

/**
 * One row of the coupon wallet list: a name, a description, a drawable id and the count shown.
 */
public class BallerCouponsBean {

    public String name;
    public String content;
    public int icon;
    public String number;

    public BallerCouponsBean(String name, String content, int icon, String number) {
        this.name = name;
        this.content = content;
        this.icon = icon;
        this.number = number;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
