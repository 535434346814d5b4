/*
 * Request contract that posts one id to a url.
 */
package com.renvato.social.persenter.match;

public interface VsPersonData {
    void vsPersonData(String url, String id);
}
