/*
 * Callback receiving a MineEventBean, or null when the request failed.
 */
package com.renvato.social.persenter.minemessage;

import com.renvato.social.model.mine.MineEventBean;

public interface MineEventResult {
    void mineEventResult(MineEventBean mineEventBean);
}
