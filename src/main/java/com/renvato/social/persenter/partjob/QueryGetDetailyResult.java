/*
 * Callback receiving the list of detail entries from a reply, or null on failure.
 */
package com.renvato.social.persenter.partjob;

import com.renvato.social.model.partjob.QueryGetDetailyBean;

import java.util.List;

public interface QueryGetDetailyResult {
    void queryGetDetailyResult(List<QueryGetDetailyBean.DataBean> data);
}
