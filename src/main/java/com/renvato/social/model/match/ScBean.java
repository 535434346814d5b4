package com.renvato.social.model.match;

import java.util.List;

/**
 * One player slot of a versus card: name, shirt number, portrait, player id and the stats of
 * all slots.
 */
public class ScBean {

    public String name;
    public String number;
    public String icon;
    public String id;
    public List<DataBean> dataBean;

    public ScBean(String name, String number, String icon, String id, List<DataBean> dataBean) {
        this.name = name;
        this.number = number;
        this.icon = icon;
        this.id = id;
        this.dataBean = dataBean;
    }
}
