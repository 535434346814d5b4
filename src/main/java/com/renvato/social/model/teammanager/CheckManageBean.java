package com.renvato.social.model.teammanager;

/**
 * The manager-match switch: switchType "1" turns the feature on.
 */
public class CheckManageBean {

    public String code;
    public String msg;
    public String switchType;
}
