/*
 * Holds a code and message with a saishiList of SaishiListBean items, whose getItemType parses the
 * type string into a number compared against the outer class's constants.
 */
package com.renvato.social.model.match;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class MyMatchBean {

    public static final int GFMATCH = 1;
    public static final int FREEDMATCH = 3;
    public static final int PERSONMATCH = 4;
    public static final int SCATMATCH = 5;


    public String code;
    public String msg;
    public List<SaishiListBean> saishiList;

    public static class SaishiListBean  implements MultiItemEntity {

        public String type;
        public int status;
        public int id;
        public String name;
        public String sponsor;
        public String startTime;
        public String area;
        public String site;
        public double x;
        public double y;
        public String pattern;
        public String thumbnail;
        public String phone;
        public int publisherUserId;
        public int ballPatkId;
        public String ballUrl;
        public String portrait;
        public String shifouguanzhu;
        public String juli;

        /**
         * Only constructor, so every item must be given its type up front; there is no no-argument
         * form.
         */
        public SaishiListBean(String type) {
           this.type = type;
        }


        @Override
        public int getItemType() {
            // "4" gives 4, equal to PERSONMATCH; a null or non-numeric type makes Integer.parseInt
            // throw NumberFormatException.
            return Integer.parseInt(type);
        }
    }
}
