/*
 * Holds a code, a msg and a list of IntvitationBean entries, each with its own list of LinkBean
 * rows. Unlike DotaiBean.IntvitationBean, these entries do not implement MultiItemEntity.
 */
package com.renvato.social.model.mine;

import java.util.List;

public class MinePublishBean {

  public String code;
  public String msg;
    public List<IntvitationBean> intvitation;

public static class IntvitationBean{

   public int userId;
  public String portrait;
   public String height;
  public String site;
    public String weight;
    public int aUserId;
    public int pinglun;
  public String pageview;
    public String shifoudianzhan;
    public String shifouguanzhu;
    public int dianzan;
   public String status;
    public String time;
    public int zhuanfa;
    public int id;
   public String invitation;
   public String nickname;
   /**
    * number is an int here, while DotaiBean.IntvitationBean keeps it as a String.
    */
   public int number;
    public List<LinkBean> link;

public static class LinkBean{

    public String img;
   public String invitationvideo;
   public String videoImgs;
}
}
}
