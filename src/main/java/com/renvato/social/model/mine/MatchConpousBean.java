/*
 * Holds a code, a msg and a list of id and buyTime String pairs.
 */
package com.renvato.social.model.mine;

import java.util.List;

public class MatchConpousBean {

  public String code;
  public String msg;
    public List<DataBean> data;

public static class DataBean{

    public String id;
   public String buyTime;
}
}
