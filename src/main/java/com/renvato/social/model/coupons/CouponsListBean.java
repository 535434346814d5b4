/*
 * Holds a code and message string plus a list of DataBean records, each with ids, coupon, payment
 * type and amount, contact and order details.
 */
package com.renvato.social.model.coupons;

import java.util.List;

public class CouponsListBean {

	public String code;
	public String msg;
	/**
	 * Left null until assigned; no instance creates this list itself.
	 */
	public List<DataBean> data;

	public static class DataBean {

		public int id;
		public int userid;
		public int Mallid;
		public String coupon;
		public String time;
		public String status;
		public int userAddressid;
		public String name;
		public String picture;
		public int paymentType;
		public double paymentMoney;
		public String phone;
		public String bname;
		public String address;
		public String remarks;
		public String orderpaid;
		public String describe;
		public String comment;
	}
}
