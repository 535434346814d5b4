/*
 * Contract for a request that takes a url and a user id.
 */
package com.renvato.social.persenter.partjob;

/**
 * 获取兼职奖励信息
 */

public interface GetPartJob {
    void getPartJob(String url, String userid);
}
