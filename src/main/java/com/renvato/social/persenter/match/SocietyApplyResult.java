/*
 * Listener that receives a code, a message or null as one string.
 */
package com.renvato.social.persenter.match;

public interface SocietyApplyResult {
    void societyApplyResult(String result);
}
