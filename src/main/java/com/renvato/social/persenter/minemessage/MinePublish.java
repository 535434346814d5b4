/*
 * Paged request contract taking a URL, a user id and a page number.
 */
package com.renvato.social.persenter.minemessage;

public interface MinePublish {
    void minePublish(String url, String userId, int page);
}
