/*
 * Declares clearWar, taking a URL, a user id and a third string.
 */
package com.renvato.social.persenter.message;

public interface ClearWar {
    void clearWar(String url, String userId, String sort);
}
