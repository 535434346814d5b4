/*
 * Callback given the parsed page when the code is 20000, otherwise null.
 */
package com.renvato.social.persenter.celebrities;

import com.renvato.social.model.celebrities.AllCelebritiesBean;

//获取全部巨星的接口结果
public interface GetAllCelebritiesResult {
    void getAllCelebritiesResult(AllCelebritiesBean allCelebritiesBean);
}
