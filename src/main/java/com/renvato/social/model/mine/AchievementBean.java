/*
 * Holds a code, a msg and a list of type and name pairs.
 */
package com.renvato.social.model.mine;

import java.util.List;

public class AchievementBean {

   public String code;
   public String msg;
    public List<DataBean> data;

public static class DataBean{

  public String type;
  public String name;

}
}
