/*
 * Holds a code and message with a xiangqing list; each XiangqingBean gives teamName, several time
 * strings, bifen and a team list, read as xiangqing.get(i).team.get(j).
 */
package com.renvato.social.model.match;

import java.util.List;

public class GfMatchStatesBean {

	public String code;
	public String msg;
	public List<XiangqingBean> xiangqing;

	public static class XiangqingBean {

		public String teamName;
		public String qiandaoname;
		public String baomingtime;
		/**
		 * An int here but a String in GfStatesBean.
		 */
		public int leixing;
		public String time;
		public String startTime;
		public String qiandaoTime;
		public String endtime;
		public String bifen;
		public List<TeamBean> team;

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
		}
	}
}
