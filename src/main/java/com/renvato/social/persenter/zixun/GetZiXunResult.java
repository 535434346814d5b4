/*
 * Receives a list reply body or null, plus the request's refresh flag.
 */
package com.renvato.social.persenter.zixun;

public interface GetZiXunResult {
    void getZiXunResult(String data, boolean isRefresh);
}
