/*
 * Groups a code and msg with a list of IntvitationBean posts, each with counters, user fields,
 * link entries and nickname entries, all held in classes nested here.
 */
package com.renvato.social.model.bean;

import java.util.List;

public class DotaiBean {

    public String code;
    public String msg;
    public List<IntvitationBean> intvitation;

    public static class IntvitationBean {

        public int zhuanfa;
        public String site;
        public int id;
        public int aUserId;
        public String invitation;
        public int userId;
        public String shifoudianzhan;
        public int dianzan;
        public String phone;
        public String shifouguanzhu;
        public int pinglun;
        public String nickname;
        public String status;
        public String pageview;
        public String time;
        public String portrait;
        /**
         * This list and the next resolve to the inner LinkBean and DianzanyonghuNikeNameBean
         * below, because member types shadow the same-named classes in the package.
         */
        public List<LinkBean> link;
        public List<DianzanyonghuNikeNameBean> dianzanyonghuNikeName;

        public static class LinkBean {

            public String img;
            public String suolueimg;
            public String videoImgs;
        }

        public static class DianzanyonghuNikeNameBean {

            public String nickname;
        }
    }
}
