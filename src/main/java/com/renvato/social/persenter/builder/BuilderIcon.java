/*
 * Contract taking a team name and its abbreviation.
 */
package com.renvato.social.persenter.builder;

public interface BuilderIcon {
    void builderIcon(String teamName, String teamAbbreviation);
}
