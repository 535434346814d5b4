/*
 * Generic contract for a request taking a URL and two string values.
 */
package com.renvato.social.persenter.getdatainf;

public interface GetSecondeData {
    void getSecondeData(String url,String s, String s1);
}
