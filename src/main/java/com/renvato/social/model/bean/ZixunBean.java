/*
 * Holds a code, msg and a list of DataBean items. Each DataBean implements MultiItemEntity, so a
 * multi-type adapter can choose a big or small layout for it.
 */
package com.renvato.social.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ZixunBean {
    public static final int BIG_ITEM = 100;
    public static final int SMOLL_ITEM = 101;

    public String code;
    public String msg;
    public List<DataBean> data;

    public static class TempBean {

        public String img;
        public String video;
    }

    public static class DataBean  implements MultiItemEntity {

        public String title;
        public String matter;
        public String time;
        public String imgsurl;
        public int id;
        public int pageview;
        public String stick;
        public int zixunType;
        public int promulgatorUserId;
        //分享数
        public int number;
        //收藏
        public String shoucang;
        //视频时长
        public String duration;
        /**
         * Each temp entry pairs an img string with a video string.
         */
        public List<TempBean> temp;

        @Override
        public int getItemType() {
            // A zixunType of 1 gives BIG_ITEM 100; any other value, including the default 0, gives
            // SMOLL_ITEM 101.
            return ((zixunType==1) ? BIG_ITEM : SMOLL_ITEM);
        }
    }
}
