/*
 * Holds one time string, which is set through its only constructor.
 */
package com.renvato.social.model.bean;

public class TimeBean {

    public String time;

    public TimeBean(String time){
        this.time = time;
    }
}
