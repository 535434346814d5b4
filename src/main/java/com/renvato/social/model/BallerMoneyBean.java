package com.renvato.social.model;

/**
 * One row of the money list: a name, a drawable id and the amount shown.
 */
public class BallerMoneyBean {

    public String name;
    public int icon;
    public String number;

    public BallerMoneyBean(String name, int icon, String number) {
        this.name = name;
        this.icon = icon;
        this.number = number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
