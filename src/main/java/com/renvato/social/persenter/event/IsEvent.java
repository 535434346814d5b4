/*
 * Contract for a request that posts a user id to a url.
 */
package com.renvato.social.persenter.event;

public interface IsEvent {
    void isEvent(String url, String userid);
}
