package com.renvato.social.persenter.boller.aboutboll;

/**
 * Creates a guild at url from its president, vice president, intro and name.
 */
public interface BuilderGuild {

    void builderGuild(String url, String president, String vicePresident, String intro, String name);
}
