/*
 * Contract for posting six string fields to the given URL.
 */
package com.renvato.social.persenter.scan;

public interface GetErweima {
    void getErweima(String url, String id, String userid, String number,String orders,String type,String ordersmoney);
}
