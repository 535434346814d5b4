/*
 * Callback contract that receives a parsed QueryMoneyBean, or null.
 */
package com.renvato.social.persenter.mine.ballermoney;

import com.renvato.social.model.mine.QueryMoneyBean;

public interface QeryMoneyResult
{
    void qeryMoneyResult(QueryMoneyBean queryMoneyBean);
}
