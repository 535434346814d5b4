/*
 * Holds a code, a msg, one DataBean and a separate jilu list of JiluBean rows; nothing in the code
 * links the two.
 */
package com.renvato.social.model.mine;

import java.util.List;

public class MineIntegralBean {

  public String code;
   public String msg;
    public DataBean data;
    public List<JiluBean> jilu;

public static class DataBean{

   public int id;
   public int userId;
   public String integeral;
   public String ballIntegeral;
   public String experience;
}
public static class JiluBean{

   public int id;
   public String ints;
   public String source;
   public String time;
    public int userId;
}
}
