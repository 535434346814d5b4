package com.renvato.social.model.club;

public class LocationBean {
    public String address;   //详细地址
    public String name;       //要选择的地址名称
    public String privod;     //省
    public String city;       //市
    public String cityqu;     //区 县
    /**
     * x and y are strings; parse them before numeric use.
     */
    public String x;
    public String y;
}
