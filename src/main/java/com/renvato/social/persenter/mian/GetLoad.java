/*
 * Declares getLoad, taking a URL, a user id, and lng and lat strings.
 */
package com.renvato.social.persenter.mian;

public interface GetLoad {
    void getLoad(String url, String userid,String lng,String lat);
}
