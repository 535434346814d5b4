/*
 * Holds a code, a msg and a list of DataBean entries, plain public fields with no logic.
 */
package com.renvato.social.model.message;

import java.util.List;

public class MClubBean {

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
    public int teamid;
    public String message;
    public int userid;
    public int competitionid;
    /**
     * Kept separate from userid above: Java names are case-sensitive, so both fields coexist and
     * hold independent values.
     */
    public int  userId;
    public int id;
    public int type;
    public String cardType;
    public int initiatorid;
    public String time;
    public String essayId;
    public String status;
    public int JumpId;
}
}
