/*
 * Callback contract that receives a parsed YuEDetailBean, or null.
 */
package com.renvato.social.persenter.mine.ballermoney;

import com.renvato.social.model.mine.YuEDetailBean;

/**
 * Callback that receives a YuEDetailBean, or null.
 */
public interface YuEDetailResult
{
    void yuEDetailResult(YuEDetailBean yuEDetailBean);
}
