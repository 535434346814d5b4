/*
 * Carries a code, message and the qiandao and nengfouqian strings.
 */
package com.renvato.social.model.match;

public class AddMatchBean {

	public String code;
	public String msg;
	public String qiandao;
	public String nengfouqian;
}
