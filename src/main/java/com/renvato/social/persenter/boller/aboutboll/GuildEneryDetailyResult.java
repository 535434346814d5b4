/*
 * Callback receiving a monthly GuildEneryDetailyBean, or null when the request or parse failed.
 */
package com.renvato.social.persenter.boller.aboutboll;

import com.renvato.social.model.aboutboll.GuildEneryDetailyBean;

public interface GuildEneryDetailyResult {
    void guildEneryDetailyResult(GuildEneryDetailyBean guildEneryDetailyBean);
}
