/*
 * Holds a code and message with one DataBean naming an entry, its startTime, a referee, a
 * scorekeeper and a labelList.
 */
package com.renvato.social.model.match;

import java.util.List;

public class JudgeDateilyBean {

	public String code;
	public String msg;
	public DataBean data;

	public static class DataBean {

		public String name;
		public String id;
		public String startTime;
		public RefereeBean referee;
		public ScorekeeperBean scorekeeper;
		public List<LabelListBean> labelList;

		public static class RefereeBean {

			/**
			 * An int id, while ScorekeeperBean uses a String id despite otherwise matching fields.
			 */
			public int id;
			public String nickname;
			public String portrait;
		}

		public static class ScorekeeperBean {

			public String id;
			public String nickname;
			public String portrait;
		}

		public static class LabelListBean {

			public String id;
			public int starclass;
			public int type;
			public String label;
		}
	}
}
