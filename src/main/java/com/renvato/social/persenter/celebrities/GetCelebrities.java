/*
 * Contract for posting a user id and a cId to a URL.
 */
package com.renvato.social.persenter.celebrities;

//获取巨星主场资料的接口
public interface GetCelebrities {
    void getCelebrities(String url, String userId, String cId);
}
