/*
 * Request contract that posts one user id to the given url.
 */
package com.renvato.social.persenter.match;

public interface PresentSchedule {
    void  presentSchedule(String url, String userId);
}
