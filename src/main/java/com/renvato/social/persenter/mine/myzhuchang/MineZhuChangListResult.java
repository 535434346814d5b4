/*
 * Receives a MineZhuChangListBean from MineZhuChangListImple, or null on failure.
 */
package com.renvato.social.persenter.mine.myzhuchang;

import com.renvato.social.model.mine.MineZhuChangListBean;

public interface MineZhuChangListResult {
    void mineZhuChangListResult(MineZhuChangListBean bean);
}
