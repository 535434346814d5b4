/*
 * Mutable, field-only model for one detailed match record. The top level holds a data object, a
 * saishiList object, two boolean flags and several string values. DataBean nests a single
 * BondMapBean and a single CardsMapBean. SaishiListBean nests lists of CouponBean and
 * UserListBean, and each UserListBean points to one UnionBean. All the nested types are static, so
 * they can be created without an outer instance, for example new
 * PersonMatchDetailyBean.DataBean().
 */
package com.renvato.social.model.match;

import java.util.List;

public class PersonMatchDetailyBean {

    public DataBean data;
    public SaishiListBean saishiList;
    /**
     * Unassigned booleans default to false, so a record whose flags were never set reads as both
     * flags off.
     */
    public boolean ifForceInsurance;
    public boolean ifAvoidBond;
    /**
     * These amounts and counts are kept as Strings, so any arithmetic needs parsing first, and
     * parsing throws on null or on non-numeric text.
     */
    public String InsuranceMoney;
    public String cardNumber;
    public String onceNumber;
    public String msg;
    public String code;

    public static class DataBean {

        public String firstCard;
        public String firstSignUp;
        public BondMapBean BondMap;
        public CardsMapBean CardsMap;
        public String MonthCard;
        public String MonthCardChalleng;
        /**
         * This Bond string is separate from the Bond field inside BondMapBean, and the two can
         * hold different values.
         */
        public String Bond;

        public static class BondMapBean {

            public int id;
            public String status;
            public String Bond;
            /**
             * money is a double, so sums pick up binary rounding, for example 0.1 + 0.2 gives
             * 0.30000000000000004. Round before display or comparison.
             */
            public double money;
        }

        public static class CardsMapBean {

            public int id;
            public String name;
            public double money;
            /**
             * discount and firstMoney are doubles next to a double money, and no relation among
             * the three is enforced here.
             */
            public double discount;
            public double firstMoney;
            public String status;
        }
    }

    public static class SaishiListBean {

        public String endTime;
        public String discountprice;
        public String founderId;
        public int id;
        public String modificationTime;
        public int upperPeople;
        public String signin;
        public String signup;
        public String lowerPeople;
        public String x;
        public String ballParkId;
        public String y;
        public String phone;
        public String site;
        public String noticeCompetition;
        public String price;
        public String creationTime;
        public String status;
        public String rulesCompetition;
        public String mold;
        /**
         * lengthTime is numeric, while startTime and endTime are Strings, so a length cannot be
         * derived from them without parsing.
         */
        public double lengthTime;
        public String name;
        public String competitionRestriction;
        public String startTime;
        public String activity;
        public String number;
        public String order;
        public String classType;
        public String special;
        public String thumbnail;
        public String payment;
        public String Insurance;
        public String Popular;
        public String Especially;
        public double EnergyMultiple;
        /**
         * Both lists stay null until assigned, so loops over Coupon or userList need a null check.
         */
        public List<CouponBean> Coupon;
        public List<UserListBean> userList;

        public static class CouponBean {
            public String id;
            public String buyTime;
        }
        public static class UserListBean{
            public String signin;
            public String signinTime;

            public String yaoqing;
            public String type;
            public String nickname;
            public String portrait;
            /**
             * randomNumber and squad are ints, which default to 0 when never set.
             */
            public int randomNumber;
            public int squad;
            public String userId;
            public UnionBean union;
        }
        /**
         * UnionBean is declared beside UserListBean inside SaishiListBean and is reached only
         * through each user's union field, which may be null.
         */
        public static class UnionBean {

            public String peopleNumber;
            public String CreationTime;
            public String portrait;
            public String identity;
            public String address;
            public String name;
            public String id;
            public String status;
            public String time;

        }
    }
}
