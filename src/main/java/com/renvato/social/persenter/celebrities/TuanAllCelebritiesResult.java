/*
 * Callback receiving the parsed team list page, or null when the request fails for any reason.
 */
package com.renvato.social.persenter.celebrities;

import com.renvato.social.model.celebrities.AllTuanCelebritiesBean;

//获取全部团队巨星的结果
public interface TuanAllCelebritiesResult {
    void tuanAllCelebritiesResult(AllTuanCelebritiesBean allTuanCelebritiesBean);
}
