/*
 * Holds a code and message with a data list of DataBean entries giving userid, payment, nickname,
 * portrait, captain and seat.
 */
package com.renvato.social.model.match;

import java.util.List;

public class PayInfoBean {

	public String code;
	public String msg;
	public List<DataBean> data;

	public static class DataBean {

		public int userid;
		public String payment;
		public String nickname;
		public String portrait;
		public String captain;
		public String seat;
	}
}
