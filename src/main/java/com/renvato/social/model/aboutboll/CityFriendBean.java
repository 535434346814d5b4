/*
 * Response envelope with msg, code and a ballfriend list of user profiles that also carry x/y
 * coordinates, quyucode and distance. Every profile field, including id, userId and distance, is a
 * String.
 */
package com.renvato.social.model.aboutboll;

import java.util.List;

public class CityFriendBean {


    public String msg;
    public String code;
    public List<BallFriendBean> ballfriend;

    /**
     * BallFriendBean is an inner class, not a static one, so each instance belongs to an enclosing
     * CityFriendBean and creating one needs an outer instance.
     */
    public class BallFriendBean {

        public String id;
        public String nickname;
        public String birthday;
        public String sex;
        public String shifoguanz;
        public String synopsis;
        public String label;
        public String hobby;
        public String movementarea;
        public String portrait;
        public String schoolName;
        public String userId;
        public String weight;
        public String height;
        public String seat;
        public String x;
        public String y;
        public String quyucode;
        public String distance;



    }
}
