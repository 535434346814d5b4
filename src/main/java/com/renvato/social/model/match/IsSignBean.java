/*
 * Carries a code plus the shifoufangzhu, nengfouqian and shifouzaidui strings.
 */
package com.renvato.social.model.match;

public class IsSignBean {

	public String code;
	public String shifoufangzhu;
	//是否能签到
	public String nengfouqian;
	//是否在队里
	public String shifouzaidui;
}
