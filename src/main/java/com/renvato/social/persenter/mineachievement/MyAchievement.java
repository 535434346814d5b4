/*
 * Takes a url plus type and userid that MyAchievementImple posts as form fields.
 */
package com.renvato.social.persenter.mineachievement;

public interface MyAchievement {
    void myAchievenment(String url, String type, String userid);
}
