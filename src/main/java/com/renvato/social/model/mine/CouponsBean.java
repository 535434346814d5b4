package com.renvato.social.model.mine;

import java.util.List;

/**
 * Holds a code, a msg and a list of DataBean entries; discount is a double, status and apply are
 * ints.
 */
public class CouponsBean {

  public String code;
   public String msg;
    public List<DataBean> data;

public static class DataBean{

   public int id;
   public String userid;
   public String name;
   public double discount;
   public String finiteTime;
   public int status;
    public int apply;
   public String time;
}
}
