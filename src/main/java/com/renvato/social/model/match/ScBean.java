package com.renvato.social.model.match;

import java.util.List;

/**
 * One player slot of a versus card: name, shirt number, portrait and the stats of all slots. The
 * player id is taken but not kept.
 */
public class ScBean {

    public String name;
    public String number;
    public String icon;
    public List<DataBean> dataBean;

    public ScBean(String name, String number, String icon, String id, List<DataBean> dataBean) {
        this.name = name;
        this.number = number;
        this.icon = icon;
        this.dataBean = dataBean;
    }
}
