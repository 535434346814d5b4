/*
 * Request contract taking a URL, an id and one more string.
 */
package com.renvato.social.persenter.match;

public interface PdtApply {
    void pdtApply(String url, String id, String s);
}
