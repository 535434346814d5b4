/*
 * Contract for a request that takes only a url and sends no other arguments.
 */
package com.renvato.social.persenter.boller.aboutboll;

public interface GetZeroData {
    void getOnceData(String url);
}
