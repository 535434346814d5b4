/*
 * Callback receiving one page as a MinePublishBean, or null on failure.
 */
package com.renvato.social.persenter.minemessage;

import com.renvato.social.model.mine.MinePublishBean;

public interface MinePublishResult {
    void minePublishResult(MinePublishBean minePublishBean);
}
