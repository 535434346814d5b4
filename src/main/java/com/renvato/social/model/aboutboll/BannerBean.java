/*
 * Response envelope for banners: code and msg plus a list of value/key string pairs. Each pair can
 * also be built directly through the DataBean constructor.
 */
package com.renvato.social.model.aboutboll;

import java.util.List;

public class BannerBean {

    public String code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String value;
        public String key;

        public DataBean(String value,String key) {
            this.value = value;
            this.key = key;
        }
    }
}
