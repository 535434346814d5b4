/*
 * Contract for posting a cId and a user id to a URL.
 */
package com.renvato.social.persenter.match;

public interface GetPersonMatchDetaily {
    void getPersonMatchDetaily(String url, String cId, String userId);
}
