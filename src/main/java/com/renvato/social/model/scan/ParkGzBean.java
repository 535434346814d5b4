/*
 * Maps a park billing-rule response. Its data carries the same fee fields as ApplyOutMoneyBean's
 * PeriodBean, with Bottom_cost and Time_cost as doubles and the other fees as text.
 */
package com.renvato.social.model.scan;

public class ParkGzBean {

    /**
     * code : 200
     * msg : 成功
     * data : {"id":2,"bId":0,"Free_duration":"0","Bottom_cost":0,"Time_cost":0.15,"Fee_Interval":"0","Capping_cost":"0"}
     */

    public String code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * id : 2
         * bId : 0
         * Free_duration : 0
         * Bottom_cost : 0
         * Time_cost : 0.15
         * Fee_Interval : 0
         * Capping_cost : 0
         */

        public int id;
        public int bId;
        public String Free_duration;
        public double Bottom_cost;
        /**
         * Time_cost is 0.15 in the sample, the only nonzero fee there.
         */
        public double Time_cost;
        public String Fee_Interval;
        public String Capping_cost;
    }
}
