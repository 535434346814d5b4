/*
 * Contract for posting a zaomuId and userId to a URL.
 */
package com.renvato.social.persenter;

public interface ApplyTeam {
    void applyTeam(String url,String zaomuId,String userId);
}
