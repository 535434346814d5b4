/*
 * Callback receiving the money value as a string, or null on failure.
 */
package com.renvato.social.persenter.boller.aboutboll;

public interface GuildMoneyResult {
    void guildMoneyResult(String s);
}
