/*
 * Generic contract for a request taking a URL and three string values.
 */
package com.renvato.social.persenter.getdatainf;

public interface GetThreeData {
    void getThreeData(String url,String s, String s1, String s2);
}
