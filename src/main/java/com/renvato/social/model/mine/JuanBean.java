/*
 * Holds a code, a msg and two separate nested objects: data with three ints, and team with mostly
 * String fields.
 */
package com.renvato.social.model.mine;

public class JuanBean {

   public String code;
   public String msg;
   public DataBean data;
   public TeamBean team;

public static class DataBean{

    public int personalNumber;
   public int teamNumber;
   public int userid;
}
public static class TeamBean{

   public String homeposition;
  public String site;
   public String details;
   public int id;
    public String status;
   public String label;
    public String name;
    /**
     * x and y are Strings, so any numeric use must parse them first.
     */
    public String x;
   public String creationTime;
   public String rename;
    public String y;
    public int managementUserId;
    public String teamemblem;
    public String siteCode;
}
}
