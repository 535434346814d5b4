/*
 * Holds a code, a msg and a list of DataBean entries.
 */
package com.renvato.social.model.mine;

import java.util.List;

public class JuanListBean {

  public String code;
  public String msg;
    public List<DataBean> data;
public static class DataBean{

    /**
     * Sets only task; other fields keep Java defaults (0 or null), and no no-argument constructor
     * exists.
     */
    public DataBean(int task) {
        this.task = task;
    }

   public int ballParkid;
   public int userid;
    public int progress;
    public int task;
   public String id;
   public String time;
    public String name;
   public String playtime;
    public String status;
}
}
