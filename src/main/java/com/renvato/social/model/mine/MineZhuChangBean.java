/*
 * Holds a code, a msg and a list of DataBean entries, all public fields.
 */
package com.renvato.social.model.mine;

import java.util.List;

public class MineZhuChangBean {

  public String code;
  public String msg;
    public List<DataBean> data;

public static class DataBean{

   public int id;
  public String name;
   public String coding;
    public String districtcode;
   public String detailedaddress;
    public String status;
   public String thumbnail;
  public String slideshow;
    public String task;
   public String tollcollectionmanner;
  public String x;
    public String y;
   public String phone;
   public String scene;
    /**
     * juli is a double here but a float in MineZhuChangListBean; x and y are Strings.
     */
    public double juli;
   public int special;
   public int Popular;
}
}
