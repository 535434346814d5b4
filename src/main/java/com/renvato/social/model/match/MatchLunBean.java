/*
 * Carries a code, message and a round value kept as text.
 */
package com.renvato.social.model.match;

public class MatchLunBean {

	public String code;
	public String msg;
	public String round;
}
