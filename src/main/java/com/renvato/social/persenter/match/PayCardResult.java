/*
 * Callback contract taking a single JSON string.
 */
package com.renvato.social.persenter.match;

public interface PayCardResult {
    void payCardResult(String jsonStr);
}
