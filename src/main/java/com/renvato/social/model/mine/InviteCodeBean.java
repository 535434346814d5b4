/*
 * Holds a code, a msg and one DataBean of public fields; id and userId are ints.
 */
package com.renvato.social.model.mine;

/**
 * 邀请码
 */
public class InviteCodeBean {

    public String code;
    public DataBean data;
    public String msg;

public static class DataBean{

   public String InvitationCode;
  public String card;
  public String energy;
   public int id;
  public String name;
  public int userId;
}
}
