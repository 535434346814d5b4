/*
 * Callback that receives the parsed RecruitBean, or null when parsing or the network failed.
 */
package com.renvato.social.persenter.recruit;

import com.renvato.social.model.boller.RecruitBean;

public interface RecruitbollResult {
    public void recruitbollResult(RecruitBean recruitBean);
}
