/*
 * Request contract taking a URL and a user id; MineEventImpl implements it.
 */
package com.renvato.social.persenter.minemessage;

public interface MineEvent {
    void mineEvent(String url,String userId);
}
