/*
 * Record for one person with name, icon, hander, weizhi, userid and a checked flag.
 */
package com.renvato.social.model.match;

public class GetMatchBean {

	public String name;
	public String icon;
	//队长
	public int hander;
	public String weizhi;
	public int userid;

	public boolean checked = false;

	/**
	 * Sets every field including checked, so the false initializer is replaced at construction.
	 */
	public GetMatchBean(String name, String icon, int hander, String weizhi, int userid, boolean checked) {
		this.name = name;
		this.icon = icon;
		this.hander = hander;
		this.weizhi = weizhi;
		this.userid = userid;
		this.checked = checked;
	}
}
