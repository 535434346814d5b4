/*
 * Contract for a call that takes a url plus x and y strings.
 */
package com.renvato.social.persenter.park;

public interface GetNearlyPark {
    void getNearLyPark(String url, String x, String y);
}
