/*
 * Declares the request for one page of a user's power detail records.
 */
package com.renvato.social.persenter.power;

public interface PowerDetaily {
    public void powerDetaily(String url, String userid,String pageNo,String pageSize);
}
