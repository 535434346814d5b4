/*
 * Declares the call that posts a message id and a flag to a URL.
 */
package com.renvato.social.persenter.message;

public interface AgreeNoRequst {
    void agreeNoRequset(String url, String msgid, String flag);
}
