/*
 * Callback receiving a parsed guild detail for a user, or null on failure.
 */
package com.renvato.social.persenter.boller.aboutboll;

import com.renvato.social.model.aboutboll.MyGuildDetailyBean;

public interface MyGuildDetailyResult {
    void myGuildDetailyResult(MyGuildDetailyBean myGuildDetailyBean);
}
