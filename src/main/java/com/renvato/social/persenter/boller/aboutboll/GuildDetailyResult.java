/*
 * Callback receiving a parsed guild detail bean, or null on any failure.
 */
package com.renvato.social.persenter.boller.aboutboll;

import com.renvato.social.model.aboutboll.GuildDetailyBean;

public interface GuildDetailyResult {
    void guildDetailyResult(GuildDetailyBean guildDetailyBean);
}
