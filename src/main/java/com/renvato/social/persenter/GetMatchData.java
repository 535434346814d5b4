/*
 * Contract for requesting match data from a URL with a numeric type; GetMatchDataImpl implements
 * it.
 */
package com.renvato.social.persenter;

public interface GetMatchData {
    void getMatchData(String url, int type );
}
