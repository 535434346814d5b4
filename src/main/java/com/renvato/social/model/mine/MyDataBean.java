/*
 * Holds a code, a msg, invitationTeam, an ifJoinUnion boolean and two nested objects, user and
 * union. The nested classes only hold public fields; nothing ties ifJoinUnion to whether union is
 * set, so code reading union should still check for null.
 */
package com.renvato.social.model.mine;

public class MyDataBean {

  public String msg;
   public String code;
    public UserBean user;
  public UnionBean union;
  public String invitationTeam;
   public boolean ifJoinUnion;

public static class UserBean{

  public String movementarea;
  public String portrait;
    public String avgdefen;
    public int zhugongwang;
   public String seat;
  public int defenwang;
  public String avgzhugong;
   public int id;
   public int zonglanban;
  public String guanzhu;
   public String nickname;
  public String weight;
   public int lanbanwang;
  public String avglanban;
    /**
     * shenglv and xiaoyingzhi are doubles, while the avg fields are Strings.
     */
    public double shenglv;
    public int userId;
   public int mvp;
   public int zongdefen;
   public String sex;
  public String height;
  public int zongzhugong;
   public int zongshengchang;
   public int zongchangci;
    public double xiaoyingzhi;
}
public static class UnionBean{

  public String CreationTime;
  public String address;
  public String id;
  public String identity;
   public String name;
    public String status;
  public String time;
  public String portrait;
   public int peopleNumber;
}
}
