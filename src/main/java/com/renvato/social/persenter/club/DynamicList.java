/*
 * Contract for fetching one page of dynamic posts by page number and size.
 */
package com.renvato.social.persenter.club;

public interface DynamicList {
    void dynamicList(String url, String page, String pagesize);
}
