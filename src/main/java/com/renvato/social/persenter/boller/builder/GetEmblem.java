/*
 * Contract for fetching from a given URL with no other parameters.
 */
package com.renvato.social.persenter.boller.builder;

//获取队徽接口
public interface GetEmblem {
    void getEmblem(String url);
}
