/*
 * Team application contract; ApplyTeamerImple posts teamId and userId as teamid and userid.
 */
package com.renvato.social.persenter.match;

public interface ApplyTeam {
    void applyTeam(String url, String teamId, String userId);
}
