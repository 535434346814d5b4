package com.renvato.social.model.mine;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Holds a code, a msg and a list of IntvitationBean entries, each implementing MultiItemEntity so
 * a multi-type list adapter can ask it for a view type. getItemType derives that type from status
 * alone; the link, dianzanyonghuNikeName and likeUser lists are plain data.
 */
public class DotaiBean {

   public String code;
  public String msg;
  public List<IntvitationBean> intvitation;

public static class IntvitationBean implements MultiItemEntity {

    public static final int VIDO = 102;
    public static final int IMAGE = 103;
    public static final int TEXT = 104;

    /**
     * Compares status against "1" and "2": status "1" gives IMAGE (103), "2" gives VIDO (102), and
     * any other value gives TEXT (104). status must be non-null, since equals is called on it.
     */
    @Override
    public int getItemType() {
        if (status.equals("1")) {
            return IMAGE;
        }else if (status.equals("2")) {
            return VIDO;
        }
            return TEXT;
    }

   public String status;
  public String time;
   public String nickname;
   public int userId;
    public String shifoudianzhan;
   public int pinglun;
   public String number;
    public String phone;
   public String shifouguanzhu;
   public int zhuanfa;
    public int id;
   public String site;
    public String portrait;
    public String invitation;
   public String pageview;
    public int aUserId;
    public int dianzan;
    public List<LinkBean> link;
    public List<DianzanyonghuNikeNameBean> dianzanyonghuNikeName;
    public List<LikeUserBean> likeUser;
    /**
     * Returns the list reference itself, so changes made through it alter this object's likeUser.
     */
    public List<LikeUserBean> getLikeUser() {
        return likeUser;
    }

public static class DianzanyonghuNikeNameBean{
    public String nickname;
}
public static class LikeUserBean{
    /**
     * Declaring this constructor removes Java's implicit no-argument constructor for LikeUserBean.
     */
    public LikeUserBean(String name, String userid) {
        this.name = name;
        this.userid = userid;
    }

   public String name;
    public String userid;

    public void setName(String name) {
        this.name = name;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
public static  class LinkBean{

   public String duration;
   public String img;
   public String invitationvideo;
    public String suolueimg;
    public String videoImgs;
}
}
}
