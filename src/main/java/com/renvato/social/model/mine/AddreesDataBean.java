package com.renvato.social.model.mine;

import java.util.List;

/**
 * The bundled province list: each province (areaName) with its cities.
 */
public class AddreesDataBean {

    public List<DataBean> data;

    public static class DataBean {

        public String areaName;
        public List<CitiesBean> cities;

        public static class CitiesBean {

            public String areaName;
        }
    }
}
