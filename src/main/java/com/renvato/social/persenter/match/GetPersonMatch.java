/*
 * Contract for posting a user id, paging values, coordinates and a city code to a URL.
 */
package com.renvato.social.persenter.match;

public interface GetPersonMatch {
    void getPersonMatch(String url, String userId, String page, String pagesize, String x, String y, String cityCode);
}
