/*
 * Callback receiving the data part of an IsOpenBean, or null on failure.
 */
package com.renvato.social.persenter.isopen;

import com.renvato.social.model.isopen.IsOpenBean;

public interface IsOpenResult {
    void isOpenResult(IsOpenBean.DataBean bean);
}
