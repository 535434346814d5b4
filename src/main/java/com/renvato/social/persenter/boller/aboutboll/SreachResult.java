/*
 * Callback with a no-argument method, signalling an event without passing data.
 */
package com.renvato.social.persenter.boller.aboutboll;

//搜索结果的回调
public interface SreachResult {
    void sreachResult();
}
