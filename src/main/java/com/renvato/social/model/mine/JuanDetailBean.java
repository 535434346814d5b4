/*
 * Holds a code, a msg and a list of DataBean rows; only time and describe are Strings.
 */
package com.renvato.social.model.mine;

import java.util.List;

public class JuanDetailBean {

   public String code;
   public String msg;
    public List<DataBean> data;

public static class DataBean{

  public String time;
   public String describe;
   public int id;
  public int type;
  public int userId;
   public int number;
}
}
