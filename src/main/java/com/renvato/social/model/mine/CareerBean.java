/*
 * Holds a code, a msg and one DataBean that pairs four int values with three lists: taskData,
 * userData and taskReceive. TaskDataBean and TaskReceiveBean share most fields, but no method
 * links the types, so moving values between them means copying each field by hand.
 */
package com.renvato.social.model.mine;

import java.util.List;

public class CareerBean {

   public String code;
   public String msg;
   public DataBean data;

public static class DataBean{

    public int changci;
    public int defen;
    public int lanban;
    public int zhugong;
    public List<TaskDataBean> taskData;
    public List<UserDataBean> userData;
    public List<TaskReceiveBean> taskReceive;

    public static class TaskDataBean{

      public int defen;
        public String reward;
      public double rewardCoin;
        public String name;
        /**
         * id is an int here but a String in TaskReceiveBean, so comparing the two ids needs a
         * conversion.
         */
        public int id;
       public int changci;
       public double rewardEnergy;
        public int lanban;
        public int zhugong;
       public double rewardVoucher;
    }

    public static class UserDataBean{

       public int lanbanwang;
       public int defenwang;
       public int id;
       public int mvp;
      public String startTime;
        public int userId;
        public int cid;
        public int zhugongwang;
       public int sanliansheng;
       public int zongdefen;
       public int zongchangci;
       public int shengchang;
       public int zonglanban;
       /**
        * shenglv and xiaoyingzhi are doubles, while the other numeric fields in this class are
        * ints and energy values are Strings.
        */
       public double shenglv;
       public String name;
       public double xiaoyingzhi;
      public int zongzhugong;
       public String energy;
       public String unionEnergy;

    }

    public static class TaskReceiveBean{

     public int defen;
        public String reward;
       public double rewardCoin;
        public String name;
        public String id;
        public int changci;
       public double rewardEnergy;
     public int lanban;
       public int zhugong;
     public double rewardVoucher;
     /**
      * status exists only on TaskReceiveBean; TaskDataBean has no counterpart field.
      */
     public String status;


    }
}
}
