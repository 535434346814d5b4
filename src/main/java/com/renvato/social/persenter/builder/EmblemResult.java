/*
 * Receives raw emblem JSON, or null when the request failed.
 */
package com.renvato.social.persenter.builder;

public interface EmblemResult {
    void emblemResult(String jsonStr);
}
