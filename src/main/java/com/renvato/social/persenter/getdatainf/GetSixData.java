/*
 * Generic contract for a request taking a URL and six string values.
 */
package com.renvato.social.persenter.getdatainf;

public interface GetSixData {
    void getSixData(String url,String s, String s1, String s2, String s3, String s4, String s5);
}
