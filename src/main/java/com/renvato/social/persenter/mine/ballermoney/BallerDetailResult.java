/*
 * Callback contract that receives a parsed BallerDetailBean, or null.
 */
package com.renvato.social.persenter.mine.ballermoney;

import com.renvato.social.model.mine.BallerDetailBean;

/**
 * Callback that receives the result of a detail query as a parsed BallerDetailBean, or null.
 */
public interface BallerDetailResult
{
    void ballerDeatilResult(BallerDetailBean ballerDetailBean);
}
