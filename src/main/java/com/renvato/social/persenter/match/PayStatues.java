/*
 * Request contract posting type, user and competition ids to a URL.
 */
package com.renvato.social.persenter.match;

public interface PayStatues {
    void payStatues(String url, String type, String userId, String comId);
}
