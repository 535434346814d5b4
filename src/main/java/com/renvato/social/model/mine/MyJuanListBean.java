/*
 * Holds a code, a msg and one DataBean of four ints.
 */
package com.renvato.social.model.mine;

public class MyJuanListBean {

   public String code;
    public DataBean data;
   public String msg;

public static class DataBean{
  public int shoeNumber;
    public int gametTicketNumber;
  public int shoppingNumber;
   public int challengeNumber;
}
}
