/*
 * Holds a code, a msg and a list of DataBean entries; every field is public and unchecked, with no
 * methods.
 */
package com.renvato.social.model.message;

import java.util.List;

public class MWoBean {

  public String code;
  public String msg;
    public List<DataBean> data;

public static class DataBean{

  public String message;
   public String headline;
    public String type2;
   public String shenqingtime;
    public int id;
    public int type;
   public int userId;
   public String time;
   public String JumpId;
    public String status;
}
}
