/*
 * Generic contract for a request taking a URL and five string values.
 */
package com.renvato.social.persenter.getdatainf;

public interface GetFiveData {
    void getFiveData(String uRl,String s, String s1, String s2, String s3, String s4);
}
