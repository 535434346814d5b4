package com.renvato.social.model;

/**
 * One "label : value" line of an order's details.
 */
public class OrderTimeBean {

    public String content;
    public String time;

    public OrderTimeBean(String content, String time) {
        this.content = content;
        this.time = time;
    }
}
