/*
 * Callback receiving a single message text as its result.
 */
package com.renvato.social.persenter.builder;

public interface BuilderRsult {
    void builderResult(String msg);
}
