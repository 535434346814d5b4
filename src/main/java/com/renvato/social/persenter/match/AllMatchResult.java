/*
 * Receives raw match-list text, or null, with the refresh flag echoed.
 */
package com.renvato.social.persenter.match;

public interface AllMatchResult {
    void allMatchResult(String s, boolean state);
}
