/*
 * Callback that hands a loaded result to the caller as an untyped Object.
 */
package com.renvato.social.view.adapter.listener;

public interface IDataRequestListener {
    void loadSuccess(Object data);
}
