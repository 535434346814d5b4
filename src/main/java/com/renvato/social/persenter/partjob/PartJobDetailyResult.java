/*
 * Callback receiving the data section of a PartJonBean reply, or null.
 */
package com.renvato.social.persenter.partjob;

import com.renvato.social.model.partjob.PartJonBean;

public interface PartJobDetailyResult {
    void partJobDetailyResult(PartJonBean.DataBean dataBean);
}
