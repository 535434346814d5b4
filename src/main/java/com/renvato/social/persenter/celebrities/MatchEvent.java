/*
 * Contract for posting a single month value to a URL.
 */
package com.renvato.social.persenter.celebrities;

//获取本月赛事的接口
public interface MatchEvent {
    void matchEvent(String url,String month);
}
