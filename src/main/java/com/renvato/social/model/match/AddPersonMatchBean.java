/*
 * Holds a code, message, integer cardType and a date list of DateBean entries, each describing one
 * person plus two fields given starting values.
 */
package com.renvato.social.model.match;

import java.util.List;

public class AddPersonMatchBean {

    public String code;
    public String msg;
    public int cardType;
    public List<DateBean> date;

    public static class DateBean {

        public int id;
        public String nickname;
        public String payment;
        public String password;
        public String phone;
        public String sex;
        public String seat;
        public String birthday;
        public String label;
        public String height;
        public String weight;
        public String portrait;
        public String my;
        public String movementarea;
        public String synopsis;
        public String schoolName;
        public String integeral;
        public String day;
        public String dengji;
        public String hobby;
        public String inviting;
        public String status;
        public int userId;
        public int captain;
        /**
         * Starts at 0 on every new instance and keeps that until something assigns it.
         */
        public int conmtype = 0;
        public String downloadTime;
        /**
         * Starts false on every new instance, so each entry begins unchecked until it is set.
         */
        public boolean checked = false;
    }
}
