/*
 * Groups a code and message with one DataBean that bundles four separate records: oneCard,
 * mothcard, coin and manage. OneCardBean and ManageBean carry the same field set except that only
 * OneCardBean has onceNumber, and each keeps money as text beside a numeric price. MothcardBean
 * nests a MonthCardUserBean, so reading its time or expireTime takes several steps below data, and
 * any step may be null.
 */
package com.renvato.social.model.getmanagerconpus;

public class GetManagerConpous {

    public String code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public OneCardBean oneCard;
        public MothcardBean mothcard;
        public CoinBean coin;
        public ManageBean manage;

        public static class OneCardBean {

            public int id;
            public String name;
            public String money;
            public double price;
            public int VouchersType;
            public String Pre_discountMoney;
            public int discount;
            public String describe;
            public int stock;
            public String picture;
            public int degreeHeat;
            public String commodityType;
            /**
             * Only field with no counterpart in ManageBean, so code moving values between the two
             * must skip it.
             */
            public String onceNumber;
            public String aftersale;
            public String status;
            public String TBaddress;
            public String exchangerules;
        }

        public static class MothcardBean {

            public int id;
            public int discount;
            public String cardNumber;
            public String name;
            /**
             * A whole-number amount here, unlike the String money of the other card beans, so a
             * value such as 9.5 cannot be held.
             */
            public int money;
            public int firstMoney;
            public String MonthCard;
            public String status;
            public MonthCardUserBean MonthCardUser;

            public static class MonthCardUserBean {

                public int id;
                public int userId;
                public int cardId;
                public String time;
                public String expireTime;
                public String status;
                public String buyType;
            }
        }

        public static class CoinBean {

            public int id;
            public String userid;
            public String coin;
            /**
             * Held as text alongside coin; convert either one before doing arithmetic on it.
             */
            public String energy;
        }

        public static class ManageBean {

            public int id;
            public String name;
            public String money;
            public double price;
            public int VouchersType;
            public String Pre_discountMoney;
            public int discount;
            public String describe;
            public int stock;
            public String picture;
            public int degreeHeat;
            public String commodityType;
            public String aftersale;
            public String status;
            public String TBaddress;
            public String exchangerules;
        }
    }
}
