/*
 * Callback receiving the parsed month bean, or null on any failure.
 */
package com.renvato.social.persenter.celebrities;

import com.renvato.social.model.celebrities.MatchEventBean;

//获取本月赛事的接口结果
public interface MatchEventResult {
    void matchEventResult(MatchEventBean matchEventBean);
}
