/*
 * Receives a MyAchievementBean with code "20000", or null in every other case.
 */
package com.renvato.social.persenter.mineachievement;

import com.renvato.social.model.mine.MyAchievementBean;

public interface MyGetAchievement {
    void myGetAchievement(MyAchievementBean bean);
}
