/*
 * Callback receiving a raw response string, or null on failure.
 */
package com.renvato.social.persenter.match;

public interface OutMatchResult {
    void outMatchResult(String jsonStr);
}
