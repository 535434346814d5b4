/*
 * Application contract; its implementations post userId and id as userid and comid.
 */
package com.renvato.social.persenter.match;

public interface ApplyMatch {
    void applyMatch(String url, String userId, String id,int type);
}
