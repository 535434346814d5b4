/*
 * Callback interface that passes a finished WeHaveBean to whoever implements it.
 */
package com.renvato.social.model.mine;

public interface WeHaveResult {
     void weHaveResult(WeHaveBean weHaveBean);
}
