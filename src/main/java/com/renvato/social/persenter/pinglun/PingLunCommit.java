/*
 * Declares how a comment with its quality and service ratings is submitted to a URL.
 */
package com.renvato.social.persenter.pinglun;

public interface PingLunCommit {
    public void pingLunCommit(String url, String id, String userid, String comment,
                            String quality, String service);

}
