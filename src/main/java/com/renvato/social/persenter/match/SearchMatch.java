/*
 * Request contract that posts a single type value to a url.
 */
package com.renvato.social.persenter.match;

public interface SearchMatch {
    void  searchMatch(String url, String type);
}
