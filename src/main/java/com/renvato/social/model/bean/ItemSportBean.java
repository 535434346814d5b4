/*
 * Holds code, msg and a list of the package-level IntvitationBean; toString prints that list
 * through each element's own toString.
 */
package com.renvato.social.model.bean;

import java.util.List;

public class ItemSportBean {

    public String msg;
    public String code;
    public List<IntvitationBean> intvitation;

    @Override
    public String toString() {
        return "ItemSportBean{" +
                "msg='" + msg + '\'' +
                ", code='" + code + '\'' +
                ", intvitation=" + intvitation +
                '}';
    }
}
