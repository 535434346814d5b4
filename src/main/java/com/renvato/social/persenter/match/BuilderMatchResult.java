/*
 * Listener interface whose single callback receives one code string.
 */
package com.renvato.social.persenter.match;

public interface BuilderMatchResult {
    void builderMatchResult(String code);
}
