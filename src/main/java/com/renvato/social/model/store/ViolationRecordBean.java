/*
 * Maps one user's violation record: data holds an id and a userId, four int fields for false
 * delivery, overtime without delivery, defective returns and waybill amendments, and an isFalse
 * value.
 */
package com.renvato.social.model.store;

public class ViolationRecordBean {
    /**
     * code : 200
     * msg :
     * data : {"id":1,"userId":1,"FalseDelivery":0,"OvertimeWithoutDelivery":1,"DefectiveReturns":1,"AmendmentWaybill":1,"isFalse":0}
     */

    public String code;
    public String msg;
    public DataBean data;


    public static class DataBean {
        /**
         * id : 1
         * userId : 1
         * FalseDelivery : 0
         * OvertimeWithoutDelivery : 1
         * DefectiveReturns : 1
         * AmendmentWaybill : 1
         * isFalse : 0
         */

        public int id;
        public int userId;
        public int FalseDelivery;
        public int OvertimeWithoutDelivery;
        public int DefectiveReturns;
        public int AmendmentWaybill;
        /**
         * isFalse is an int (0 in the sample), not a boolean.
         */
        public int isFalse;

    }
}
