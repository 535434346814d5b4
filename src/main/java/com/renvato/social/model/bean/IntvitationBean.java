/*
 * Serializable record of one post with counters, user fields, link entries and nickname entries.
 * Its toString prints every field and reaches into each LinkBean and DianzanyonghuNikeNameBean
 * through their own toString.
 */
package com.renvato.social.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization needs every field value to be serializable; the list elements are the
 * package's LinkBean and DianzanyonghuNikeNameBean, and both implement Serializable.
 */
public class IntvitationBean implements Serializable{
    public String status;
    public int zhuanfa;
    /**
     * id and userId are strings here, while the IntvitationBean classes nested in EventListBean
     * and DotaiBean declare them as int.
     */
    public String id;
    public int aUserId;
    public String invitation;
    public List<LinkBean> link;
    public String portrait;
    public String userId;
    public String shifoudianzhan;
    public int dianzan;
    public String shifouguanzhu;
    public int pinglun;
    public String nickname;
    public String time;
    public String phone;

    public List<DianzanyonghuNikeNameBean> dianzanyonghuNikeName;

    @Override
    public String toString() {
        return "IntvitationBean{" +
                "zhuanfa=" + zhuanfa +
                ", invitation='" + invitation + '\'' +
                ", link=" + link +
                ", aUserId=" + aUserId +
                ", portrait='" + portrait + '\'' +
                ", userId='" + userId + '\'' +
                ", shifoudianzhan='" + shifoudianzhan + '\'' +
                ", dianzan=" + dianzan +
                ", shifouguanzhu='" + shifouguanzhu + '\'' +
                ", pinglun=" + pinglun +
                ", nickname='" + nickname + '\'' +
                ", id=" + id +
                ", time='" + time + '\'' +
                ", status='" + status + '\'' +
                ", dianzanyonghuNikeName=" + dianzanyonghuNikeName +
                ", phone='" + phone + '\'' +
                '}';
    }
}
