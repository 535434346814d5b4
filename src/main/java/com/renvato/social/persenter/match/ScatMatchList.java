/*
 * Request contract for a paged list query with coordinates and a city code.
 */
package com.renvato.social.persenter.match;

public interface ScatMatchList {
    void  scatMatchList(String url, String pageNo, String pageSize, String lng, String lat, String cityCode);
}
