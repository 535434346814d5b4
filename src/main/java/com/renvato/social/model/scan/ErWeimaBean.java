/*
 * Maps a response whose data holds a userList number, an energy value as text, and a Voucher
 * record. The Voucher record has task, progress and status fields tied to a user id and a park id.
 */
package com.renvato.social.model.scan;

public class ErWeimaBean {


    /**
     * code : 200
     * msg : 成功
     * data : {"userList":1,"Voucher":{"id":11,"name":"11","userid":11,"task":1,"time":"2018-12-03","progress":2,"status":"2","ballParkid":11},"energy":"100"}
     */

    public String code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * userList : 1
         * Voucher : {"id":11,"name":"11","userid":11,"task":1,"time":"2018-12-03","progress":2,"status":"2","ballParkid":11}
         * energy : 100
         */

        public int userList;
        /**
         * The field is named Voucher with a capital V to match the sample key; its type is the
         * nested VoucherBean.
         */
        public VoucherBean Voucher;
        public String energy;

        public static class VoucherBean {
            /**
             * id : 11
             * name : 11
             * userid : 11
             * task : 1
             * time : 2018-12-03
             * progress : 2
             * status : 2
             * ballParkid : 11
             */

            public int id;
            public String name;
            public int userid;
            public int task;
            public String time;
            public int progress;
            /**
             * status is a String while task and progress are ints, matching the quoted "2" in the
             * sample.
             */
            public String status;
            public int ballParkid;
        }
    }
}
