/*
 * Contract for a paged list: a URL plus page number and page size as strings, implemented by both
 * list classes.
 */
package com.renvato.social.persenter.celebrities;

//获取全部巨星的接口
public interface GetAllCelebrities {
    void getAllCelebrities(String url, String pageNo, String pageSize);
}
