/*
 * Request contract taking a URL and a user id; FansImpl implements it.
 */
package com.renvato.social.persenter.minemessage;

public interface Fans {
    void attention(String url,String userId);
}
