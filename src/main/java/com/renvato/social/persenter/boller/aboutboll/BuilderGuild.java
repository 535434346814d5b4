package com.renvato.social.persenter.boller.aboutboll;

/**
 * Creates a guild at url from its name, icon picture path, address and the creating userId.
 */
public interface BuilderGuild {

    void builderGuild(String url, String name, String iconPath, String address, String userId);
}
