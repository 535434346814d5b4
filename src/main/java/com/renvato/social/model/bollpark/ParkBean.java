/*
 * Holds one reply with code, msg and a list of BallListBean entries; each entry's fields are
 * public, so getName and setName are only a second way to reach the name field.
 */
package com.renvato.social.model.bollpark;

import java.util.List;

/**
 * 根据地址码查询球场
 */
public class ParkBean {

    public String code;
    public String msg;
    public List<BallListBean> ballList;

    public static class BallListBean {

        public int id;
        public String name;
        public String coding;
        public String detailedaddress;
        public String phone;
        public String referral;
        public String districtcode;
        public String scene;
        public String tollcollectionmanner;
        public String baseinstallation;
        public String slideshow;
        public String intendedloadingcondition;
        public String status;
        // 球场缩略图
        public String thumbnail;
        public String x;
        public String y;
        /**
         * juli is text here, while ParkDetilyBean declares it as an int.
         */
        public String juli;


        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
