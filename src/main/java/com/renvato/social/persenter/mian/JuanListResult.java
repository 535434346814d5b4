/*
 * Callback that receives a parsed JuanListBean, or null on any failure.
 */
package com.renvato.social.persenter.mian;

import com.renvato.social.model.mine.JuanListBean;

public interface JuanListResult {
    void juanListResult(JuanListBean juanListBean);
}
