/*
 * Holds a code and message with a data list; each DataBean gives three int values and one TeamBean
 * with the team's fields.
 */
package com.renvato.social.model.match;

import java.util.List;

public class MatchCrunchies {

	public String code;
	public String msg;
	public List<DataBean> data;

	public static class DataBean {

		public int fu;
		public int shen;
		public int jifen;
		public TeamBean team;

		public static class TeamBean {

			public int id;
			public String name;
			public String site;
			public String x;
			public String y;
			public String homeposition;
			public String siteCode;
			public int managementUserId;
			public String creationTime;
			public String status;
			public String teamemblem;
			public String label;
			public String details;
			/**
			 * baomingtime sets this TeamBean apart from the otherwise identical team records in
			 * MatchPressoBean and GfMatchStatesBean.
			 */
			public String baomingtime;
		}
	}
}
