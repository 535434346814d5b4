/*
 * Holds a code, a msg and a list of DataBean entries made only of public fields.
 */
package com.renvato.social.model.message;

import java.util.List;

public class MTeamBean {

   public String code;
   public String msg;
    public List<DataBean> data;

public static class DataBean{

  public int id;
   public String type2;
   public String headline;
   public String content;
   public String shenqingtime;
   public String read;
   public String teamid;
   public String message;
   public String agree;
   public String captainid;
    public String identity;
    /**
     * userid is a String while userId below is an int; the two are distinct fields.
     */
    public String userid;
   public int userId;
    public int type;
    public String status;
    public String time;
}
}
