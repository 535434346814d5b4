package com.renvato.social.model.teammanager;

/**
 * The number of match tickets the user holds.
 */
public class JuanNumberBean {

    public String code;
    public String msg;
    public TivketsBean tivkets;

    public static class TivketsBean {

        public int number;
    }
}
