/*
 * Holds a code and message with one DataBean of details whose id, status, ballPatkId and
 * championshipcomplaintId are ints and the rest strings.
 */
package com.renvato.social.model.match;

public class OfficalDetailyBean {

	public String code;
	public String msg;
	public DataBean data;

	public static class DataBean {

		public int id;
		public String name;
		public String type;
		public String sponsor;
		public String pattern;
		public String startTime;
		public String teamConstraints;
		public String site;
		public String area;
		public String x;
		public String y;
		public String phone;
		public int status;
		public String publisherUserId;
		public int ballPatkId;
		public int championshipcomplaintId;
		public String rulesCompetition;
	}
}
