/*
 * Holds a user profile as public fields, with nested objects for union, card, bond and month card
 * records. The class and every nested class implement Serializable, so the whole object graph can
 * go through Java serialization. Any new field of a custom type needs that type to be Serializable
 * too, or serialization throws NotSerializableException. No serialVersionUID is declared, so the
 * runtime derives one from the class shape, and adding or removing fields makes earlier serialized
 * forms unreadable.
 */
package com.renvato.social.model.mine;

import java.io.Serializable;

public class UserBean implements Serializable {

    public String sex;
    public String nickname;
    public int userId;
    public String address;
    public String assault;
    public String physicalfitness;
    public String stamina;
    public String shengchang;
    public String seat;
    public UnionBean union;
    public String movementarea;
    public String scorekeeper;
    public String shenglv;
    public String schoolName;
    public String zongchangshu;
    public String dengji;
    public String Bond;
    public String guard;
    public String hobby;
    public String team;
    public String referee;
    public String label;
    public String phone;
    public int teamstatus;
    public String sportsacrobatics;
    public String height;
    public int count;
    public String synopsis;
    public String birthday;
    /**
     * fensishu and ballerParkId are Strings here but ints in NewUserBean.UserPBean, so copying
     * between the two needs parsing.
     */
    public String fensishu;
    public String portrait;
    public String assist;
    public String integeral;
    public String weight;
    public String experience;
    public int guanzhushu;
    public BondMapBean BondMap;
    public CardsMapBean CardsMap;
    public String MonthCard;
    public BondUserBean BondUser;
    public MonthCardUserBean MonthCardUser;
    public String ballerParkId;

    public static class UnionBean implements Serializable {

        public String CreationTime;
        public String id;
        public String status;
        public String identity;
        public String name;
        /**
         * peopleNumber is a String here, unlike the int in NewUserBean's UnionBean.
         */
        public String peopleNumber;
        public String portrait;
        public String address;
        public String time;
    }

    public static class CardsMapBean implements Serializable {

        public int id;
        public String money;
        public double firstMoney;
        public String name;
        public double discount;
        public String status;
    }

    public static class BondUserBean implements Serializable {

        public int bondId;
        public String buyType;
        public int id;
        public String money;
        public String status;
        public String time;
        public int userId;
    }

    public static class MonthCardUserBean implements Serializable {

        public String buyType;
        public int id;
        public String status;
        public int cardId;
        public int userId;
        public String expireTime;
        public String time;
    }

    public static class BondMapBean implements Serializable {

        public int id;
        public String money;
        public String status;
        public String Bond;
    }
}
