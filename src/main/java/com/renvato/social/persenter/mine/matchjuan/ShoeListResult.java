/*
 * Callback contract that receives a parsed ShoeListBean, or null.
 */
package com.renvato.social.persenter.mine.matchjuan;

import com.renvato.social.model.mine.ShoeListBean;

public interface ShoeListResult
{
    void shoeListResult(ShoeListBean shoeListBean);
}
