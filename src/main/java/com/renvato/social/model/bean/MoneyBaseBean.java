/*
 * Holds only a code and a msg string, with no payload field.
 */
package com.renvato.social.model.bean;

public class MoneyBaseBean {

    public String code;
    public String msg;
}
