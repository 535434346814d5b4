/*
 * Callback receiving a raw response string from a round request.
 */
package com.renvato.social.persenter.match;

public interface MatchPressoResult {
    void matchPressoResult(String jsonStr);
}
