/*
 * Request contract for a paged, typed, located list with a flag.
 */
package com.renvato.social.persenter.match;

public interface OfficialMatch {
    void officialMatch(String url, String page, String s,Boolean type,String x,String y);
}
