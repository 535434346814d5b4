/*
 * Callback contract that receives a parsed MyJuanListBean, or null.
 */
package com.renvato.social.persenter.mine.matchjuan;

import com.renvato.social.model.mine.MyJuanListBean;

public interface MyJuanListResult
{
    void myJuanListResult(MyJuanListBean myJuanListBean);
}
