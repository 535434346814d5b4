/*
 * Contract for posting a single cid to a URL.
 */
package com.renvato.social.persenter.match;

public interface JudgeD {
    void judgeD(String url, String cid);
}
