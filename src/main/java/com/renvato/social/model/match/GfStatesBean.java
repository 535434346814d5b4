/*
 * Holds a code and message with a xiangqing list of three-string XiangqingBean entries.
 */
package com.renvato.social.model.match;

import java.util.List;

public class GfStatesBean {

	public String code;
	public String msg;
	public List<XiangqingBean> xiangqing;

	public static class XiangqingBean {

		public String teamName;
		public String baomingtime;
		public String leixing;
	}
}
