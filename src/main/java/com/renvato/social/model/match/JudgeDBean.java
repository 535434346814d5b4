/*
 * Holds a code, message, int start, one NumberBean of twenty strings and a data list of DataBean
 * entries.
 */
package com.renvato.social.model.match;

import java.util.List;

public class JudgeDBean {

	public String code;
	public String msg;
	public int start;
	public NumberBean number;
	public List<DataBean> data;


	public static class NumberBean {

		public String rzyj;
		public String sbxz;
		public String swjd;
		public String dgws;
		public String whzc;
		public String hxpc;
		public String hhxs;
		public String mbsf;
		public String pdzq;
		public String jjhs;
		public String xswd;
		public String qcbs;
		public String jwzz;
		public String jjyy;
		public String bcgt;
		public String mbjx;
		public String sxbk;
		public String ystr;
		public String sxsy;
		public String zjcp;
	}

	public static class DataBean {

		public int id;
		public String nickname;
		public String portrait;
		public String evaluation;
		/**
		 * An int here; JudgeDateilyBean's label entries use the spelling starclass, so the two
		 * names are not interchangeable.
		 */
		public int startclass;
		public String time;
	}
}
