/*
 * Plain record of ids, userId and three strings, filled only through its constructor.
 */
package com.renvato.social.model.match;

public class DataBean {

	public int cwId;
	//蓝板
	public String lanban;
	//主攻
	public String zhugong;
	public int id;
	public int userId;
	public String defen;
	public int cId;

	/**
	 * Only constructor, so callers must pass all seven values; there is no no-argument form.
	 */
	public DataBean(int cwId, String lanban, String zhugong, int id, int userId, String defen, int cId) {
		this.cwId = cwId;
		this.lanban = lanban;
		this.zhugong = zhugong;
		this.id = id;
		this.userId = userId;
		this.defen = defen;
		this.cId = cId;
	}
}
