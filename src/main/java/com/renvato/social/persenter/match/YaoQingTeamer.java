/*
 * Request contract that posts a competition id and two user ids to a url.
 */
package com.renvato.social.persenter.match;

public interface YaoQingTeamer {
    void yaoQingTeamer(String url, String cId, String userid, String userid2);
}
