/*
 * Request contract for a paged, located list with a mode string.
 */
package com.renvato.social.persenter.match;

public interface MyMatch {
    void myMatch(String url, String page, String pageSize, String userId, String x, String y, boolean type, String my);
}
