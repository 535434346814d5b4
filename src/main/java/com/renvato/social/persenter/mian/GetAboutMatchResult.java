/*
 * Callback that receives a parsed AboutMatchBean, or null on any failure.
 */
package com.renvato.social.persenter.mian;

import com.renvato.social.model.aboutboll.AboutMatchBean;

public interface GetAboutMatchResult {
    void getAboutMatchResult(AboutMatchBean aboutMatchBean);
}
