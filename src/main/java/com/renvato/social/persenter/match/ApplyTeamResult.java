/*
 * Receives a BaseBean only when its code is "20000", otherwise null.
 */
package com.renvato.social.persenter.match;

import com.renvato.social.model.bean.BaseBean;

public interface ApplyTeamResult {
    void applyTeamResult(BaseBean data);
}
