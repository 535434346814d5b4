/*
 * Callback with one method that hands back a single result string.
 */
package com.renvato.social.persenter.boller.builder;

//创建足球队伍的回调
public interface BuilderRsult {
    void builderResult(String result);
}
