/*
 * Declares the request that loads the comment list belonging to one id.
 */
package com.renvato.social.persenter.pinglun;

public interface PingLunList {
    public void pingLunList(String url, String id);
}
