/*
 * Holds a code, a msg, one UserBean and a list of DataBean rows; coin is a String in UserBean but
 * an int in DataBean.
 */
package com.renvato.social.model.mine;

import java.util.List;

public class MineMoneyBean {

  public String code;
   public String msg;
    public UserBean user;
    public List<DataBean> data;

public static class UserBean{

  public String coin;
  public int id;
   public String userid;
   public String energy;
}
public static class DataBean{

  public String type;
   public int id;
   public int coin;
   public int energyGive;
   public int coinGive;
}
}
