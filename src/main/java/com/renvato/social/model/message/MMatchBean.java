/*
 * Holds a code, a msg and a list of DataBean entries; the fields are plain public values with no
 * logic or checks.
 */
package com.renvato.social.model.message;

import java.util.List;

public class MMatchBean {

  public String code;
   public String msg;
    public List<DataBean> data;

public static class DataBean{

  public String identity;
   public String type2;
   public String headline;
   public String content;
   public String shenqingtime;
   public String read;
   public String status;
   public int teamid;
   public String message;
   public int userid;
    public String agree;
    public int competitionid;
    public int  userId;
    public int id;
    public int type;
    public String cardType;
    public int initiatorid;
    public String time;
    /**
     * JumpId is a String here, while MClubBean.DataBean declares it as an int.
     */
    public String JumpId;
    public String addTeam;
}
}
