/*
 * Holds a code and message with a teamList of TeamListBean entries, each a team record with a
 * nested teamMember list. TeamListBean extends BaseItemData from the treerecyclerview library,
 * while TeamMemberBean is Serializable on its own.
 */
package com.renvato.social.model.match;

import com.baozi.treerecyclerview.base.BaseItemData;

import java.io.Serializable;
import java.util.List;

public class GfMatchTeamBean {

	public String code;
	public String msg;
	public List<TeamListBean> teamList;

	public static class TeamListBean extends BaseItemData {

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
		public String baomingtime;
		public String bisaitime;

		public List<TeamMemberBean> teamMember;

		/**
		 * Static nested class with only int and String fields, so an instance can be serialized
		 * without the enclosing team.
		 */
		public static class TeamMemberBean implements Serializable{

			public int id;
			public int teamid;
			public int userId;
			public String nickname;
			public String portrait;
			public String movementarea;
			public String synopsis;
			public String sex;
			public String seat;
			public String height;
			public String weight;
			public String birthday;
			public String hobby;
			public String schoolName;
			public String label;
			public String integeral;
			public String duanwei;
		}
	}
}
