/*
 * Contract taking a URL, cid, userid, field and a type string.
 */
package com.renvato.social.persenter.match;

public interface GetVsDataLun {
    void getVsDataLun(String url, String cid, String userid, String field, String type);
}
