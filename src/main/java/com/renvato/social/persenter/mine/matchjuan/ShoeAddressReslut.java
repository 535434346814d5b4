/*
 * Callback contract that receives a parsed ShoeAddressBean, or null.
 */
package com.renvato.social.persenter.mine.matchjuan;

import com.renvato.social.model.mine.ShoeAddressBean;

/**
 * Callback that receives a ShoeAddressBean, or null.
 */
public interface ShoeAddressReslut
{
    void shoeAddressReslut(ShoeAddressBean shoeAddressBean);
}
