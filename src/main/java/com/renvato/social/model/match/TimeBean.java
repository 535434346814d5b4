package com.renvato.social.model.match;

/**
 * Holds one time string, set through the constructor and read through the public field.
 */
public class TimeBean {
    public String time;

    public TimeBean(String time) {
        this.time = time;
    }
}
