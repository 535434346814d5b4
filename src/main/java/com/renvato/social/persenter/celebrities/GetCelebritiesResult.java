/*
 * Callback receiving the parsed detail bean on success, or null otherwise.
 */
package com.renvato.social.persenter.celebrities;

import com.renvato.social.model.celebrities.CelebritiesBean;

//获取巨星主场资料的接口结果
public interface GetCelebritiesResult {
    void getCelebritiesResult(CelebritiesBean celebritiesBean);
}
