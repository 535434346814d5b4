/*
 * Contract for posting a user id and an item id to a given URL.
 */
package com.renvato.social.persenter.zixun;

public interface ShouC {
    void shouC(String url,String userId,String zixunId);
}
