/*
 * Flat holder of a code, msg, invitationCode and two int values.
 */
package com.renvato.social.model.mine;

public class InvitationBean {

  public String code;
  public String msg;
  public String invitationCode;
  public int todayrenshu;
  public int zongrenshu;
}
