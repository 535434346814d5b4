/*
 * Holds a code, a msg, several top-level String values including userId, and one nested UserPBean
 * of profile fields. Every field in both classes is a public String, so numeric values need
 * parsing before arithmetic.
 */
package com.renvato.social.model.mine;

public class MineMessage {

  public String yaoqingma;
  public String code;
  public String cardNumber;
   public String loginorzhuce;
   public UserPBean userP;
  public String msg;
   public String pwdstatus;
   public String userId;

public static class UserPBean{

  public String synopsis;
   public String birthday;
  public String nickname;
  public String portrait;
  public String assault;
  public String fensishu;
  public String hobby;
   public String height;
  public String sex;
    public String Pay;
   public String count;
   public String weight;
   public String seat;
  public String movementarea;
   public String guanzhushu;
  public String label;
  public String physicalfitness;
  public String guard;
  public String sportsacrobatics;
    public String assist;
    public String phone;
    public String stamina;
    public String experience;
    public String schoolName;
   /**
    * integeral is a String here but an int in BoundBean.UserPBean, so values cannot be assigned
    * across without conversion.
    */
   public String integeral;
    public String zongchangshu;
    public String shengchang;
    public String dengji;
    public String shenglv;
}
}
