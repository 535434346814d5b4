/*
 * Callback with one method that hands an implementer a MineIntegralBean.
 */
package com.renvato.social.model.mine;

public interface MineIntegralResult {
    void mineIntegralResult(MineIntegralBean mineIntegralBean);
}
