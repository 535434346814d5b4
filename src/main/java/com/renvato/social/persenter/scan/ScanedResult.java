/*
 * Contract for posting userid and id to the given URL.
 */
package com.renvato.social.persenter.scan;

public interface ScanedResult {
    void scanedResult(String url, String userid, String id);
}
