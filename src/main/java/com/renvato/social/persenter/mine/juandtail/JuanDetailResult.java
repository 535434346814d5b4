/*
 * Callback contract that receives a parsed JuanDetailBean, or null.
 */
package com.renvato.social.persenter.mine.juandtail;

import com.renvato.social.model.mine.JuanDetailBean;

/**
 * Callback that receives a JuanDetailBean, or null.
 */
public interface JuanDetailResult
{
    void juanDetailResult(JuanDetailBean juanDetailBean);
}
