/*
 * Listener that receives raw reply text, or null on a network error.
 */
package com.renvato.social.persenter.match;

public interface TeamDetailyResult {
    void  teamDetailyResult(String jsonStr);
}
