package com.renvato.social.model;

/**
 * One choosable refund reason.
 */
public class CbBean {

    public String content;

    public CbBean(String content) {
        this.content = content;
    }
}
