/*
 * Callback receiving raw reply text, or null on network failure.
 */
package com.renvato.social.persenter.boller.aboutboll;

public interface MyScheduleResult {
    void myScheduleResult(String s );
}
