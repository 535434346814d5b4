/*
 * Callback receiving the parsed guild list bean, or null on any failure.
 */
package com.renvato.social.persenter.boller.aboutboll;

import com.renvato.social.model.aboutboll.GuildListBean;

public interface GuildListResult {
    void guildListResult(GuildListBean guildListBean);
}
