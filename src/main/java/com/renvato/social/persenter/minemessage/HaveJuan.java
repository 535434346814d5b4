/*
 * Request contract taking a URL and a user id; HaveJuanImple implements it.
 */
package com.renvato.social.persenter.minemessage;

public interface HaveJuan {
    void haveJuan(String url, String userId);
}
