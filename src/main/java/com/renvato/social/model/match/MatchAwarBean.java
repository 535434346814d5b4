/*
 * Holds a code and message with a date list pairing competitionid, rewardid and rewardurl.
 */
package com.renvato.social.model.match;

import java.util.List;

public class MatchAwarBean {

	public String code;
	public String msg;
	public List<DateBean> date;

	public static class DateBean {

		public int competitionid;
		public int rewardid;
		public String rewardurl;
	}
}
