/*
 * Callback with no arguments, so it carries no data from a reply.
 */
package com.renvato.social.persenter.message;

public interface MessageListResult {
    void messageListResult();
}
