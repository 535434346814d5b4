/*
 * Contract for a paged team search request that SreachTeamImple sends.
 */
package com.renvato.social.persenter.team;

public interface SreachTeam {
    void sreachTeam(String url, String userId, String code, String pageNo, String pageSize, String name);
}
