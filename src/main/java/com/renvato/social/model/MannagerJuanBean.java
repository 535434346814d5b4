package com.renvato.social.model;

import com.renvato.social.model.mine.JuanListBean;

/**
 * A coupon name with the count of tickets held (taks). ScantConpousActivity reads the rows as
 * JuanListBean.DataBean (id and name); the row stands for all the user's manager tickets, so it has
 * no ticket id of its own.
 */
public class MannagerJuanBean extends JuanListBean.DataBean {

    public String taks;

    public MannagerJuanBean(String name, String taks) {
        super(0);
        this.id = "";
        this.name = name;
        this.taks = taks;
    }
}
