/*
 * Callback receiving the parsed bean from TuanBangdanImple, or null on failure.
 */
package com.renvato.social.persenter.celebrities;

import com.renvato.social.model.celebrities.TuanBangdanBean;

//获取团队巨星榜单
public interface TuanBangduanResult {
    void tuanBangdanResult(TuanBangdanBean tuanBangdanBean);
}
