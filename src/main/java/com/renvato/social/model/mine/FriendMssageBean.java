/*
 * Holds a code, a msg, follow and invitationTeam values, and three nested groups: user with basic
 * profile fields, userp with a second set of profile fields, and data, a list of DataBean rows.
 * The groups overlap in fields such as nickname, portrait and height, but nothing keeps them in
 * step; each is read separately.
 */
package com.renvato.social.model.mine;

import java.util.List;

public class FriendMssageBean {

  public String code;
  public String msg;
  public UserpBean userp;
  public String follow;
  public String invitationTeam;
  public UserBean user;
    public List<DataBean> data;

public static class UserBean{

  public String teamName;
  public String movementarea;
  public String synopsis;
  public String birthday;
  public String nickname;
  public String portrait;
  public int id;
  public String phone;
  public String schoolName;
   /**
    * UserBean has both id and userId as ints; they are separate fields.
    */
   public int userId;
   public String sex;
   public String hobby;
   public String label;
    public String weight;
    public String height;
    public String seat;
}
public static class DataBean{

   /**
    * Every field in DataBean is a String, so any numeric use needs parsing first; a non-numeric
    * value would make Integer.parseInt throw NumberFormatException.
    */
   public String lanbanshu;
   public String toulanmingzhongshu;
   public String faqiushu;
  public String toulanlv;
   public String cname;
   public String changci;
  public String zhugongshu;
   public String mingzhonglv;
   public String defen;
   public String xiaolvzhiPER;
   public String shiwushu;
   public String shuju;
    public String qiangduanshu;
  public String faqiumingzhongshu;
   public String faqiulv;
   public String toulanshu;
  public String gaimaoshu;
   public String fanguishu;
}
public static class UserpBean{

   public int zongchangshu;
   public int fensishu;
   public String label;
   public String weight;
   public String height;
    public int count;
   public String guard;
   public String assist;
    public String seat;
   public String movementarea;
   public String sportsacrobatics;
    public String experience;
   public String sex;
    public int guanzhushu;
   public String hobby;
   public String schoolName;
  public String assault;
  public String physicalfitness;
   /**
    * integeral is a String here, whereas zongchangshu, fensishu, count, guanzhushu, shengchang and
    * userId are ints.
    */
   public String integeral;
   public String phone;
   public String birthday;
   public String shenglv;
    public int shengchang;
   public String synopsis;
   public String portrait;
   public String stamina;
   public String dengji;
   public String nickname;
   public int userId;
}
}
