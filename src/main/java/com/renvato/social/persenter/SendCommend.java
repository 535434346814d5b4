/*
 * Contract for posting a comment with an id and a user id to a URL; SendCommendImpl implements it.
 */
package com.renvato.social.persenter;

public interface SendCommend {
    void sendCommend(String url,String id, String userId,String details);

}
