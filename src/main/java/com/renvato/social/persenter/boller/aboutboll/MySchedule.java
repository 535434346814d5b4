/*
 * Contract for a schedule request that sends a userId to a url.
 */
package com.renvato.social.persenter.boller.aboutboll;

public interface MySchedule {

    void mySchedule(String url, String userId);
}
