/*
 * Holds a code, a msg and a single DataBean, not a list; id and userId are its only ints.
 */
package com.renvato.social.model.mine;

public class InsuranceBean {

   public String code;
   public String msg;
   public DataBean data;

public static class DataBean{

  public String InsurancePolicy;
   public String IDCard;
   public String name;
   public String money;
   public String time;
   public String endTime;
   public int id;
   public int userId;
}
}
