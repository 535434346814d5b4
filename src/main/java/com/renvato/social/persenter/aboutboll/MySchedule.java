/*
 * Contract for requesting a user's schedule from a URL.
 */
package com.renvato.social.persenter.aboutboll;

public interface MySchedule {
    void mySchedule(String url,String userId);
}
