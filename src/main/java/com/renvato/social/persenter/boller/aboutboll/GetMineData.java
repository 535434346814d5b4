/*
 * Contract for a request that sends a userId to a given url.
 */
package com.renvato.social.persenter.boller.aboutboll;

public interface GetMineData {
    void getMineData(String url, String userId);
}
