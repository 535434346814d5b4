/*
 * Declares a tuanBangdanResult method that takes no arguments and so carries no data.
 */
package com.renvato.social.persenter.celebrities;

//团队巨星榜单接口
public interface TuanBangdanResult {
    void tuanBangdanResult();
}
