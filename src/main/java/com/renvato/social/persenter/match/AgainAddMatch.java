/*
 * Rejoin contract; AgainAddMatchImple posts userId and comid to the url.
 */
package com.renvato.social.persenter.match;

public interface AgainAddMatch {

    void againAddMatch(String url, String userId, String comid);
}
