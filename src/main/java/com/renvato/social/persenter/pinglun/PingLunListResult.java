/*
 * Callback that receives a comment list bean, or null when the request failed.
 */
package com.renvato.social.persenter.pinglun;

import com.renvato.social.model.pinglun.PingLunBean;

public interface PingLunListResult {
    public void pingLunListResult(PingLunBean pingLunBean);
}
