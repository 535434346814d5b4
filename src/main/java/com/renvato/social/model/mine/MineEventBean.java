/*
 * Holds a code, a msg and a list of DataBean entries; id and userId are ints, every other field is
 * a String.
 */
package com.renvato.social.model.mine;

import java.util.List;

public class MineEventBean {

   public String code;
   public String msg;
    public List<DataBean> data;

public static class DataBean{

  public String activeAward;
   public int id;
   public String endTime;
   public String competitionSystem;
   public String phone;
   public String imgsUrl;
   public String startTime;
   public String participationWay;
   public String sponsor;
   public String activedetails;
    public int userId;
  /**
   * create_time uses an underscore, unlike the camelCase startTime and endTime.
   */
  public String create_time;
   public String activeMode;
    public String activeTheme;
   public String activeSite;
   public String activeType;
    public String activeObject;
    public String status;
}
}
