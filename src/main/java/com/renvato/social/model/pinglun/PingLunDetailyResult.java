/*
 * Callback that receives one parsed comment detail response as a PingLunDetailyBean.
 */
package com.renvato.social.model.pinglun;

public interface PingLunDetailyResult {
    void pingLunDetailyResult(PingLunDetailyBean bean);
}
