/*
 * Callback receiving a raw JSON reply string, or null when a request fails.
 */
package com.renvato.social.persenter.park;

public interface NearlyParkResult {
    void nearlyParkResult(String jsonStr);
}
