/*
 * Listener that receives the parsed BaseBean of a quit request, or null.
 */
package com.renvato.social.persenter.match;

import com.renvato.social.model.bean.BaseBean;

public interface QuitMatchReuslt {
    void quitMatchReuslt(BaseBean baseBean);
}
