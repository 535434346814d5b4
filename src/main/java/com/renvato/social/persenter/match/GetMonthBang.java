/*
 * Contract for posting a month, page number, page size and city code to a URL.
 */
package com.renvato.social.persenter.match;

public interface GetMonthBang {
    void getMonthBang(String url, String month, String pageNo, String pagesize, String cityCode);
}
