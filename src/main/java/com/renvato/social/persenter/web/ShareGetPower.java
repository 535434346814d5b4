/*
 * Contract for posting an id, a type and a user id to a given URL.
 */
package com.renvato.social.persenter.web;

public interface ShareGetPower {
    void shareGetPower(String url,String id,String type,String userId);
}
