/*
 * Receives the reply's msg, or a fixed failure text, from AttentionMatchImple.
 */
package com.renvato.social.persenter.match;

public interface AttentionResult {

    void attentionResult(String msg);
}
