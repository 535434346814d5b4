/*
 * Holds a code, a msg and a list of DataBean entries; only DataBean implements Serializable, so an
 * entry can be serialized alone but the outer holder cannot.
 */
package com.renvato.social.model.mine;

import java.io.Serializable;
import java.util.List;

public class MineZhuChangListBean {

   public String code;
  public String msg;
    public List<DataBean> data;

/**
 * Each field is a String or primitive; a field of a non-serializable type would make serializing
 * an entry throw NotSerializableException.
 */
public static class DataBean implements Serializable {

  public String status;
  public String phone;
    public String name;
  public int Popular;
  public String task;
  public String cid;
    public String scene;
    public String slideshow;
    public String thumbnail;
  public String InvitationCode;
   public String detailedaddress;
  public String coding;
   public String districtcode;
   public String x;
   public String tollcollectionmanner;
   public String y;
  public float juli;
   public String referral;
   public String intendedloadingcondition;
    public String baseinstallation;
    public int special;
   public String id;
    public String cityCode;
}
}
