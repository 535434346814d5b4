/*
 * Callback receiving the code 20000 on success, the server message otherwise, or null on failure.
 */
package com.renvato.social.persenter.boller.aboutboll;

//续费接口的结果回调
public interface XuFeiResult {
    void xuFeiResult(String code);
}
