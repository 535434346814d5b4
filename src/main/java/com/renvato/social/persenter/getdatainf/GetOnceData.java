/*
 * Generic contract for a request taking a URL and one string value.
 */
package com.renvato.social.persenter.getdatainf;

public interface GetOnceData {
    void getOnceData(String uRl, String s);
}
