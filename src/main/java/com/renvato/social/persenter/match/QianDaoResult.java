/*
 * Listener contract with a single method that receives a code string.
 */
package com.renvato.social.persenter.match;

public interface QianDaoResult {
    void  qianDaoResult(String code);
}
