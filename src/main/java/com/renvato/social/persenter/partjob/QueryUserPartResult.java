/*
 * Callback receiving a parsed QueryUserJobBean, or null when none is available.
 */
package com.renvato.social.persenter.partjob;

import com.renvato.social.model.partjob.QueryUserJobBean;

public interface QueryUserPartResult {
    void queryUserPartResult(QueryUserJobBean queryUserJobBean);
}
