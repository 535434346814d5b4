/*
 * Contract for a request that takes a url, a msgid and a flag.
 */
package com.renvato.social.persenter.match;

public interface FreedAgree {
    void freedAgree(String url, String msgid, String flag);
}
