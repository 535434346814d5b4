/*
 * Declares a paged request for one entry by user id and tid.
 */
package com.renvato.social.persenter.myspecimens;

/**
 * 我的标本详情页
 */
public interface FavitorDetaily {
    void favitorDetaily(String url,String userid,String tid,String cureentpage,String pagesize);
}
