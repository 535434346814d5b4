/*
 * Holds a single lunnumber string, supplied through its only constructor.
 */
package com.renvato.social.model.bean;

public class LunBean {

    public String lunnumber;

    public LunBean(String lunnumber){
        this.lunnumber = lunnumber;
    }
}
