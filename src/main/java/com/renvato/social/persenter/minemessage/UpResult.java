/*
 * Callback receiving the raw response body string, unparsed.
 */
package com.renvato.social.persenter.minemessage;

public interface UpResult {
    void upResult(String body);
}
