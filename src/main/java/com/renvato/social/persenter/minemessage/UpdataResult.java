/*
 * Callback receiving a status message string rather than a parsed bean.
 */
package com.renvato.social.persenter.minemessage;

public interface UpdataResult {
    void updataResult(String msg);
}
