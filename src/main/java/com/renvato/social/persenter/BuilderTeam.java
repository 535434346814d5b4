package com.renvato.social.persenter;

/**
 * Creates (num 2) or edits a team at url from its form fields.
 */
public interface BuilderTeam {
    void builderTeam(String url, String teamemblem, String name, String managementUserId, String site, String homeposition, String label, String details, String siteCode, String x, String y, int num);
}
