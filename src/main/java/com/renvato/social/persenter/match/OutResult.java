/*
 * Callback receiving a parsed BaseBean, or null on failure.
 */
package com.renvato.social.persenter.match;

import com.renvato.social.model.bean.BaseBean;

public interface OutResult {
    void outResult(BaseBean baseBean);
}
