package com.renvato.social.model.bean;

/**
 * One label shown in a label grid.
 */
public class LabelBean {

    public String name;

    public LabelBean(String name) {
        this.name = name;
    }
}
