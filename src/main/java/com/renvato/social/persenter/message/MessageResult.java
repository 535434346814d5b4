/*
 * Callback that GetMessageImple calls with the raw reply text or null.
 */
package com.renvato.social.persenter.message;

public interface MessageResult {
    void messageResult(String jsonStr);
}
