/*
 * Declares the call that loads store data by user, type and SuperiorId.
 */
package com.renvato.social.persenter.store;

public interface GetStoreData {
    void getStoreData(String url, String userid, String type,String SuperiorId);
}
