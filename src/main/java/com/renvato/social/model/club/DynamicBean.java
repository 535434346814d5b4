/*
 * Holds one reply with code, msg and a list of IntvitationBean posts. Each post reports its status
 * as its list item type through MultiItemEntity, and the two constants are int values that status
 * can be compared against.
 */
package com.renvato.social.model.club;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class DynamicBean {
    public final static int DY_ICON = 100;      //输入文本有图
    public final static int DY_VIDEO = 101;     //输入文本有视频

    public String code;
    public String msg;
    public List<IntvitationBean> intvitation;

    public static class IntvitationBean implements MultiItemEntity {

        public int id;
        public String portrait;
        public String nickname;
        public String phone;
        public int userId;
        public String invitation;
        public String time;
        public String site;
        public int status;
        public String pageview;
        public int number;
        public String shifouguanzhu;
        public int dianzan;
        public int pinglun;
        public int zhuanfa;
        public int aUserId;
        public String shifoudianzhan;
        public List<?> dianzanyonghuNikeName;
        public List<LinkBean> link;

        // 列表条目类型取自动态的 status
        @Override
        public int getItemType() {
            // A post whose status is 100 yields DY_ICON and one whose status is 101 yields
            // DY_VIDEO; any other status, including the unset default 0, is returned unchanged.
            return status;
        }

        public static class LinkBean {
            public String img;
            public String suolueimg;
            public String invitationvideo;
            public String videoImgs;
        }
    }
}
