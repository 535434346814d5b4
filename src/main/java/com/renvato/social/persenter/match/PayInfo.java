/*
 * Request contract posting team and competition ids to a URL.
 */
package com.renvato.social.persenter.match;

public interface PayInfo {
    void payInfo(String url, String teamId, String comId);
}
