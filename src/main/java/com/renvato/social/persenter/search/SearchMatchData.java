/*
 * Declares the call that starts a match search by text and location.
 */
package com.renvato.social.persenter.search;

public interface SearchMatchData {
    void searchMatchData(String url, String userId, String lng, String lat,String content);
}
