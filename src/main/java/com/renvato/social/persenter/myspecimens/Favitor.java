/*
 * Declares a paged request posting user id, page number, size and type.
 */
package com.renvato.social.persenter.myspecimens;

/**
 * 我的标本
 */
public interface Favitor {
    void favitor(String url,String pageno,String pagesize,String userid,String type);
}
