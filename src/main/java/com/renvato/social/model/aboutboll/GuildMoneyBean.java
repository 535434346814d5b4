/*
 * Response holding code, msg and a money amount kept as a string.
 */
package com.renvato.social.model.aboutboll;

public class GuildMoneyBean {

    public String code;
    public String msg;
    public String money;
}
