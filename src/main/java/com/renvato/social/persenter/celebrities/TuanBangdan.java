/*
 * Contract that posts a user id and a cId to a URL.
 */
package com.renvato.social.persenter.celebrities;

//团队巨星榜单
public interface TuanBangdan {
    void tuanBangdan(String url, String userId, String cId);
}
