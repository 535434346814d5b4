/*
 * Generic contract for a request that takes only a URL, with no values.
 */
package com.renvato.social.persenter.getdatainf;

public interface GetZeroData {
    void getZeroData(String url);
}
