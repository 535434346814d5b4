/*
 * Holds a code, a msg and one DataBean of three Strings.
 */
package com.renvato.social.model.mine;

public class KeyBean {

   public String code;
    public DataBean data;
   public String msg;

public static class DataBean{

  public String key;
   public String serach;
    public String url;
}
}
