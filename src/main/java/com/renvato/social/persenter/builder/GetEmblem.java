/*
 * Contract for fetching team emblems from a URL.
 */
package com.renvato.social.persenter.builder;

/**
 * 获取球队队徽
 */
public interface GetEmblem {
    void getEmblem(String url);
}
