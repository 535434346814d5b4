/*
 * Wraps a code, msg and a list of IntvitationBean posts. Each post implements MultiItemEntity from
 * BaseRecyclerViewAdapterHelper, so a multi-type adapter can pick a layout per item through
 * getItemType. The post's status string decides that type. The link, dianzanyonghuNikeName and
 * pinglunXX lists hold its media, nickname and comment entries in inner classes, which shadow the
 * same-named package classes inside this file.
 */
package com.renvato.social.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class EventListBean {

    public String code;
    public String msg;
    public List<IntvitationBean> intvitation;

    public static class IntvitationBean implements MultiItemEntity {

        public String status;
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
        public String time;
        public String portrait;
        public int number;//第几层
        public List<LinkBean> link;
        public List<DianzanyonghuNikeNameBean> dianzanyonghuNikeName;

        public List<EventListBean.IntvitationBean.PinglunXXBean> pinglunXX;

        public String pageview;

        public static class LinkBean {
            /**
             *缩略图（相当于视频封面）
             */
            public String suolueimg;
            /**
             *图片或视频源文件
             */
            public String img;
            public String videoImgs;

            /**
             * 视频源文件
             */
            public String invitationvideo;
            /**
             * 视频时间
             */
            public String duration;
        }

        /**
         * Has only a one-argument constructor, so each instance must be created with its nickname;
         * the compiler supplies no no-argument constructor here.
         */
        public static class DianzanyonghuNikeNameBean {
            public String nickname;

            public DianzanyonghuNikeNameBean(String nickname) {
                this.nickname = nickname;
            }
        }

        /**
         * Readable and writable through both its public fields and the getters and setters below.
         * The constructor sets only nickname, comment, nicknameLast and userId, which leaves id,
         * time, invitationId, dianzhan and ComId at null or zero until they are set.
         */
        public static class PinglunXXBean {

            public String nickname;
            public String comment;
            public String time;
            public int invitationId;
            public int dianzhan;
            public int id;
            public int userId;

            public int ComId;
            public String nicknameLast;

            public PinglunXXBean(String nickname, String comment, String nicknameLast, int userId) {
                this.nickname = nickname;
                this.comment = comment;
                this.nicknameLast = nicknameLast;
                this.userId = userId;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public int getInvitationId() {
                return invitationId;
            }

            public void setInvitationId(int invitationId) {
                this.invitationId = invitationId;
            }

            public int getDianzhan() {
                return dianzhan;
            }

            public void setDianzhan(int dianzhan) {
                this.dianzhan = dianzhan;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public String getNicknameLast() {
                return nicknameLast;
            }

            public void setNicknameLast(String nicknameLast) {
                this.nicknameLast = nicknameLast;
            }

            public int getComId() {
                return ComId;
            }

            /**
             * The parameter is comId and the field is ComId; the names differ by case, so the
             * plain assignment reaches the field without this.
             */
            public void setComId(int comId) {
                ComId = comId;
            }
        }

        //动态的类型
        public static final int IMAGE = 103;                    //图片展示
        /**
         * The three values must stay distinct, or getItemType could not tell image, video and text
         * posts apart.
         */
        public static final int VIDO = 102;                     //视频展示
        public static final int TEXT = 104;                    //文字
        @Override
        public int getItemType() {
            // Calls equals on status, so status has to be set before the adapter asks for the
            // type. For example, "1" gives IMAGE 103, "2" gives VIDO 102, and any other value,
            // such as "3", gives TEXT 104.
            if (status.equals("1")) {
                //图片
                return IMAGE;
            } else if(status.equals("2")){
                return VIDO;
            }else {
                return TEXT;
            }
        }
    }
}
