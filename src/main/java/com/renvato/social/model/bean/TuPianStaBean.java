package com.renvato.social.model.bean;

public class TuPianStaBean {
    public String tupian;
    public String sta;

    /**
     * Both values are stored as passed, with no null check.
     */
    public TuPianStaBean(String tupian, String sta) {
        this.tupian = tupian;
        this.sta = sta;
    }
}
