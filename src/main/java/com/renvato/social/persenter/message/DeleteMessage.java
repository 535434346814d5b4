/*
 * Declares deleteMessage, which takes a URL and four identifying strings.
 */
package com.renvato.social.persenter.message;

public interface DeleteMessage {
    void deleteMessage(String url, String userid, String lx, String id, String type);
}
