/*
 * Declares one request that takes an endpoint, an item id and a user id.
 */
package com.renvato.social.persenter.store;

/**
 * 获取商品详情数据
 */

public interface StroeDetaily {
    void stroeDetaily(String url, String id, String userid);
}
