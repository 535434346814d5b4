/*
 * Declares panDuanUser, posting a user id to a URL.
 */
package com.renvato.social.persenter.mian;

public interface PanDuanUser {
    void panDuanUser(String url, String userid);
}
