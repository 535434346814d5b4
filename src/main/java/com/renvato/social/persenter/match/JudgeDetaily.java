/*
 * Contract for posting one cid to a URL.
 */
package com.renvato.social.persenter.match;

public interface JudgeDetaily {
    void judgeDetaily(String url, String cid);
}
