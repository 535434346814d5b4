/*
 * Generic contract for a request taking a URL and four string values.
 */
package com.renvato.social.persenter.getdatainf;

public interface GetFourData {
    void getFourData(String url,String s, String s1, String s2, String s3);
}
