/*
 * Holds a code and message with one SaishiBean whose fields match MatchMessageBean.SaishiBean in
 * name and type, so values copy field by field.
 */
package com.renvato.social.model.match;

public class FreedMatchBean {

	public String code;
	public String msg;
	public SaishiBean saishi;

	public static class SaishiBean {

		public int id;
		public String name;
		public String type;
		public String sponsor;
		public String pattern;
		public String startTime;
		public String site;
		public String area;
		public String x;
		public String y;
		public String thumbnail;
		public String phone;
		public String nickname;
		public int status;
		public int publisherUserId;
		public int ballPatkId;
	}
}
