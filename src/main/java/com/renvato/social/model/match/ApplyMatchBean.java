/*
 * Carries a code, message and the forTeam, comstatus, initiator and teamid strings.
 */
package com.renvato.social.model.match;

public class ApplyMatchBean {

	public String code;
	public String msg;
	public String forTeam;
	public String comstatus;
	public String initiator;
	public String teamid;
}
