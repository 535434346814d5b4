package com.renvato.social.model;

/**
 * A coupon name with the count of tickets held (taks).
 */
public class MannagerJuanBean {

    public String name;
    public String taks;

    public MannagerJuanBean(String name, String taks) {
        this.name = name;
        this.taks = taks;
    }
}
