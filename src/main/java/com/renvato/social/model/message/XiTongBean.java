/*
 * Holds a code, a msg and a list of DataBean entries; status, id, userId and systemId are ints,
 * the other fields are Strings.
 */
package com.renvato.social.model.message;

import java.util.List;

public class XiTongBean {

   public String code;
  public String msg;
    public List<DataBean> data;

public static class DataBean{

   public String message;
    public String headline;
    public String type2;
   public String shenqingtime;
   public int id;
    public int status;
   public int userId;
  public int systemId;
   public String time;
}
}
