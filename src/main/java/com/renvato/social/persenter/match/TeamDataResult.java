/*
 * Listener that receives the data section of a team detail reply.
 */
package com.renvato.social.persenter.match;

import com.renvato.social.model.team.XiangXiDataBean;

public interface TeamDataResult {
    void  teamDataResult(XiangXiDataBean.DataBean dataBean);
}
