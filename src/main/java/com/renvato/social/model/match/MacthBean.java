/*
 * Holds a code and message with a saishiList of SaishiListBean entries, each carrying match
 * details and a joinTeam list of JoinTeamData records whose fields are all strings.
 */
package com.renvato.social.model.match;

import java.util.List;

public class MacthBean {

	public String code;
	public String msg;
	public List<SaishiListBean> saishiList;

	public static class SaishiListBean {
		/**
		 * Values 1 and 3 match MyMatchBean's GFMATCH and FREEDMATCH, but not the 2 used for
		 * FREEDMATCH in MatchSchedulBean and HistoryScheduleBean.
		 */
		public static final int GFMATCH = 1;
		public static final int FREEDMATCH = 3;

		public int id;
		public String name;
		public String type;
		public String sponsor;
		public String pattern;
		public String startTime;
		public String site;
		public String area;
		public double x;
		public double y;
		public String thumbnail;
		public String phone;
		public int status;
		public String ballUrl;
		public int comstatus;
		public String discountprice;
		public String juli;
		public String mold;
		public String price;
		public int publisherUserId;
		public int ballPatkId;
		public String shifouguanzhu;
		public String portrait;



		public List<JoinTeamData> joinTeam;

		/**
		 * Same fields and types as PGMatchBean.DataBean.JoinTeamData, so entries can be copied
		 * directly.
		 */
		public static class JoinTeamData {

			public String id;
			public String name;
			public String site;
			public String x;
			public String y;
			public String homeposition;
			public String randomnumber;
			public String rename;
			public String siteCode;
			public String managementUserId;
			public String creationTime;
			public String status;
			public String teamemblem;
			public String label;
			public String details;
			public String baomingtime;
			public String seestatus;
		}
	}
}
