/*
 * Receives a MineZhuChangBean from MineZhuChangImple, or null on failure.
 */
package com.renvato.social.persenter.mine.myzhuchang;

import com.renvato.social.model.mine.MineZhuChangBean;

public interface MineZhuChangResult {
    void mineZhuChangResult(MineZhuChangBean bean);
}
