package com.renvato.social.persenter.match;

/**
 * 全部比赛
 */
public interface AllMatch {

    /**
     * refresh is echoed back so the listener knows whether this was a refresh.
     */
    void addMatch(String url, String userId, String page, boolean refresh,String x,String y);
}
