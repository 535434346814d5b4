/*
 * Callback that MessageDetailyImple calls with the raw reply JSON or null.
 */
package com.renvato.social.persenter.message;

public interface MessageDetailyResult {
    void messageDetailyResult(String jsonStr);
}
