/*
 * Holds a code, a msg and a list of DataBean entries; userid is the only int field.
 */
package com.renvato.social.model.mine;

import java.util.List;

/**
 * 我的收货地址
 */
public class MyAddressBean {

  public String code;
   public String msg;
    public List<DataBean> data;

public static class DataBean{

  public String address;
  public String state;
    public String phone;
    public String id;
  public String name;
   public int userid;
}
}
