/*
 * Receives ViewPermissionsImple's raw response text, or null on network failure, with the echoed
 * type.
 */
package com.renvato.social.persenter.loadnumber;

/**
 * 浏览权限接口
 */
public interface BiFenRequstResult {
    void biFenRequsrResulst(String code,int type);
}
