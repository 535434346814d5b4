/*
 * Callback receiving raw response text plus a caller-supplied Boolean flag.
 */
package com.renvato.social.persenter.match;

public interface MatchReslut {
    void matchReslut(String jsonStr,Boolean type);
}
