/*
 * Starts a request to the given url; GetAchievementImple posts an empty form.
 */
package com.renvato.social.persenter.mineachievement;

public interface GetAchievement {
    void getAchievement(String url);
}
