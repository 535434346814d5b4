/*
 * Holds a code, a msg, a top-level int number and a list of DataBean rows, each with its own int
 * number.
 */
package com.renvato.social.model.mine;

import java.util.List;

public class MyAchievementBean {

   public String code;
  public int number;
   public String msg;
    public List<DataBean> data;

public static class DataBean{

   public int number;
  public String star;
    public int id;
   public String type;
    public String wancheng;
   public String condition;
    public String name;
   public String Icon;
    public String energy;
}
}
