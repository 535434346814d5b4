/*
 * Contract for posting a page number and page size to a given URL.
 */
package com.renvato.social.persenter.zixun;

public interface DynamicData {
    void dynamicData(String url,String pageNo,String pageSize);
}
