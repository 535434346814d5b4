/*
 * Contract for loading a paged list for a user, tagged with a refresh flag.
 */
package com.renvato.social.persenter.zixun;

public interface GetZiXunList {
    void getZiXunList(String url,String pageNo,String pageSize,String userId,boolean isRefresh);
}
