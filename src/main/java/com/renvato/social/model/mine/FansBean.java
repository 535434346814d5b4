/*
 * Holds a code, a msg and a list of DataBean entries; userId is the only int field.
 */
package com.renvato.social.model.mine;

import java.util.List;

public class FansBean {

  public String code;
  public String msg;
   public List<DataBean> data;

public static class DataBean{

  public String portrait;
  public String status;
    public String attentionUserId;
  public String synopsis;
   public int userId;
   public String nickname;
}
}
