/*
 * Holds a tracking reply that uses status and result in place of the code and data pair its
 * sibling replies use. The trail of steps sits in result.list as status and time pairs.
 */
package com.renvato.social.model.orders;

import java.util.List;

public class OrdersInformationBean {

    public String msg;
    public ResultBean result;
    /**
     * This is the reply status, separate from each ListBean.status.
     */
    public String status;

    public static class ResultBean {

        public String number;
        public String type;
        public String deliverystatus;
        public String issign;
        public String expName;
        public String expSite;
        public String expPhone;
        public String courier;
        public String courierPhone;
        public List<ListBean> list;

        public static class ListBean {

            public String status;
            public String time;
        }
    }
}
