/*
 * Callback that receives the raw reply text, or null when the request failed.
 */
package com.renvato.social.persenter.boller.aboutboll;

public interface GetMineDataResult {
    void getMineDataResult(String s);
}
