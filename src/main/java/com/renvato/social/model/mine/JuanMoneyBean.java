/*
 * Holds a code, a msg and a list stored under date, of type DateBean rather than DataBean.
 */
package com.renvato.social.model.mine;

import java.util.List;

/**
 * 任务集券
 */
public class JuanMoneyBean {

   public String code;
   public String msg;
    public List<DateBean> date;

public static class DateBean{

   public int id;
   public String price;
   public String discount;
   public String cardName;
    public String type;
}
}
