/*
 * Declares the request for one comment's details by its id and a user id.
 */
package com.renvato.social.persenter.pinglun;

public interface PingLunDetaily {
    public void pingLunDetaily(String url, String id, String userid);
}
