/*
 * Holds a code, a msg, a pwdstatus value, an int userId and one nested UserPBean of profile
 * fields. The nested class carries only public fields, nearly all Strings.
 */
package com.renvato.social.model.mine;

public class BoundBean {

  public String code;
    public String msg;

    public UserPBean userP;
    public int userId;
    public String pwdstatus;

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
    /**
     * userId and integeral are the only ints in UserPBean; MineMessage keeps integeral as a String
     * and holds userId as a String on its outer class.
     */
    public int  userId;
   public String label;
   public String physicalfitness;
    public String guard;
   public String sportsacrobatics;
   public String assist;
  public String  phone;
   public String stamina;
   public String experience;
   public String schoolName;
    public int integeral;
    public String dengji;
    public String shengchang;
    public String zongchangshu;
    public String shenglv;
}
}
