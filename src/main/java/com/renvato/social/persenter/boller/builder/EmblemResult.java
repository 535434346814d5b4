/*
 * Callback receiving the raw response body from GetEmblemImple, or null when the request fails.
 */
package com.renvato.social.persenter.boller.builder;

//获取队徽的结果
public interface EmblemResult {
    void emblemResult(String jsonStr);
}
