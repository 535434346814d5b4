/*
 * Callback that delivers a single result string to its receiver.
 */
package com.renvato.social.persenter.boller.aboutboll;

//委任接口所返回的结果
public interface WeiRenResult {
    void weiRenResult(String result);
}
