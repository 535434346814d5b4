/*
 * Callback for NBAShceudleBean results; null marks any failure, including non-success codes.
 */
package com.renvato.social.persenter.teammanager;

import com.renvato.social.model.teammanager.NBAShceudleBean;

public interface NBAShceudleResult {
    void nBAShceudleResult(NBAShceudleBean bean);
}
