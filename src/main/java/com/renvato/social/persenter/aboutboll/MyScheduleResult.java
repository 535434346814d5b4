/*
 * Receives raw schedule JSON on success, or null on failure.
 */
package com.renvato.social.persenter.aboutboll;

/**
 * 我的赛程返回结果回调
 */
public interface MyScheduleResult {
    void myScheduleResult(String jsonStr);
}
