/*
 * Callback with a single no-argument notification that carries no result data.
 */
package com.renvato.social.persenter.pay;

public interface WeChatPayResult {
    void weChatPayResult();
}
