/*
 * Contract for a team lookup that sends a userId to a url.
 */
package com.renvato.social.persenter.boller.aboutboll;

public interface HaveTam {

    void haveTeam(String url, String userId);
}
