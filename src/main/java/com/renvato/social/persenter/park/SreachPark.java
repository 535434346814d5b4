/*
 * Contract for a post carrying x, y, paging, district code and name strings.
 */
package com.renvato.social.persenter.park;

public interface SreachPark {
    void sreachPark(String url, String x, String y, String pageNo, String pageSize, String districtcode, String name);
}
