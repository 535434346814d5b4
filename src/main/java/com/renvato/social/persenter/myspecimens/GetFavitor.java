/*
 * Declares a request that posts a tpid and user id to a URL.
 */
package com.renvato.social.persenter.myspecimens;

public interface GetFavitor {
    void getFavitor(String url,String tpid,String userid);
}
