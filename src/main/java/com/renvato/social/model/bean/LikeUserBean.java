/*
 * Pairs a name with a userid string, both set by its sole constructor.
 */
package com.renvato.social.model.bean;

public class LikeUserBean {

    public String name;
    public String userid;

    public LikeUserBean(String name,String userid){
        this.name = name;
        this.userid = userid;
    }
}
