/*
 * Flat holder of three Strings: code, msg and user.
 */
package com.renvato.social.model.mine;

public class IsUserBean {

  public String code;
  public String msg;
  public String user;
}
