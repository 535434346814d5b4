/*
 * Holds a code and message with a saishiList of SaishiListBean entries.
 */
package com.renvato.social.model.match;

import java.util.List;

public class GfMatchBean {

	public String code;
	public String msg;
	public List<SaishiListBean> saishiList;

	public static class SaishiListBean {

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
		/**
		 * A String here but an int in MacthBean and MyMatchBean.
		 */
		public String publisherUserId;
		public String ballUrl;
		public int championshipcomplaintId;
		public String shifouguanzhu;
		public String competitionRestriction;
		public String rulesCompetition;
		public int ballPatkId;
		public String baomin;
		/**
		 * Text in this bean, whereas LoadNumberBean and PGMatchBean hold juli as a double.
		 */
		public String juli;
	}
}
