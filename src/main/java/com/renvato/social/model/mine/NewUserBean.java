/*
 * Holds a parsed server reply about the current user: a status code and message, the user record
 * in userP, and several top-level fields beside it. Gson fills the public fields by matching JSON
 * keys to field names exactly, including case, so keys such as InsuranceMoney, Bond or CardsMap
 * must arrive capitalized as declared. Nested static classes mirror nested JSON objects. A missing
 * key leaves a reference null and a primitive at 0 or false, so callers must check userP and each
 * nested object before reading it. No method holds logic; all state is in public fields.
 */
package com.renvato.social.model.mine;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NewUserBean {

    public String code;
    public String msg;
    public UserPBean userP;
    public String cardNumber;
    public String onceNumber;
    public boolean ifForceInsurance;
    /**
     * A float, unlike the String amounts elsewhere in this reply, so it can be used in arithmetic
     * directly, though float cannot hold every decimal amount exactly.
     */
    public float InsuranceMoney;
    /**
     * UserPBean is not Serializable while BindMapBean and ParkBean are, so only those two nested
     * objects can go through Java serialization on their own; writing a UserPBean to an
     * ObjectOutputStream throws NotSerializableException.
     */
    public static class UserPBean {

        public int userId;
        public String nickname;
        public String sex;
        public String height;
        public String weight;
        public String phone;
        public String portrait;
        public String synopsis;
        public int teamstatus;
        public String hobby;
        public int ballerParkId;
        public String schoolName;
        public String label;
        public String seat;
        public String experience;
        public String assault;
        public String sportsacrobatics;
        public String physicalfitness;
        public String stamina;
        public String assist;
        public String referee;
        public String guard;
        public String scorekeeper;
        public String shenglv;
        public String shengchang;
        public String team;
        public int guanzhushu;
        public int fensishu;
        public String zongchangshu;
        public String dengji;
        public int count;
        public BindMapBean bindMap;
        public String bindinguser;
        public String birthday;
        public String integeral;
        public UnionBean union;
        public String movementarea;
        public String invitationNumber;
        public String address;
        /**
         * Bond arrives as a plain String, separate from the BondUser and BondMap objects below;
         * this field and BondMapBean.Bond are unrelated fields in different JSON objects.
         */
        public String Bond;
        public CardsMapBean CardsMap;
        public ParkBean Park;
        public String MonthCard;
        public String partjob;
        public BondUserBean BondUser;
        public MonthCardUserBean MonthCardUser;
        public BondMapBean BondMap;

        public static class BindMapBean implements Serializable {

            public int id;
            /**
             * Gson reads the JSON key userId into userIdX, so this annotation must stay if the
             * field is renamed; without it the key would go unmatched and userIdX would stay 0.
             */
            @SerializedName("userId")
            public int userIdX;
            public int gameNumber;
            public int managerNumber;
            public String time;
            public int validmanagerNumber;
            public int MonthCardNumber;
            /**
             * Likewise the key portrait lands in portraitX; the outer UserPBean.portrait is a
             * different field read from a different JSON object.
             */
            @SerializedName("portrait")
            public String portraitX;
            public int partJobId;
            /**
             * This code belongs to the binding record, not to the reply status held in the
             * top-level code field.
             */
            public String code;
            public String name;
            public int type;
        }

        public static class UnionBean {

            public String id;
            public String portrait;
            public String name;
            public int peopleNumber;
            public String address;
            public String time;
            public String status;
            public String CreationTime;
            public String identity;
        }

        public static class CardsMapBean {

            public int id;
            /**
             * money is a String but firstMoney and discount are doubles, so money must be parsed
             * before it is compared or combined with them.
             */
            public String money;
            public double firstMoney;
            public String name;
            public double discount;
            public String status;
        }

        public static class ParkBean implements Serializable{

            public String id;
            public String name;
            public String scene;
            public String thumbnail;
            public String slideshow;
            public String referral;
            public String coding;
            public String districtcode;
            public String cityCode;
            public String cid;
            public String status;
            /**
             * y and x are Strings and need parsing before any numeric use; a missing key leaves
             * them null.
             */
            public String y;
            public String x;
            public String phone;
            public String tollcollectionmanner;
            public String intendedloadingcondition;
            public String task;
            public String baseinstallation;
            public String detailedaddress;
            public String time;
            public int Popular;
            public int special;
        }

        public static class BondUserBean {

            public int id;
            public int bondId;
            public int userId;
            public String money;
            public String status;
            public String time;
            public String buyType;
        }

        public static class MonthCardUserBean {

            public int id;
            public int userId;
            public int cardId;
            public String expireTime;
            public String time;
            public String status;
            public String buyType;
        }

        public static class BondMapBean {

            public int id;
            public String money;
            public String status;
            public String Bond;
        }
    }
}
