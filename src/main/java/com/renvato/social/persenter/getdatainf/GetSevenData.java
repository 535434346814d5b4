/*
 * Generic contract for a request taking a URL and seven string values.
 */
package com.renvato.social.persenter.getdatainf;

public interface GetSevenData {
    void getSevenData(String url,String s, String s1, String s2, String s3, String s4, String s5, String s6);
}
