/*
 * Maps a response that pairs a park record with usage totals. The top level holds a count, a time,
 * and consumption and refund amounts. Inside data sit the park details, with a nested period
 * object carrying the billing rules. Many of the data fields are Strings that the sample leaves
 * null.
 */
package com.renvato.social.model.scan;

public class ApplyOutMoneyBean {


    /**
     * code : 200
     * msg : 成功
     * data : {"id":2,"ballParkId":10,"name":"我","price":"0.15","startTime":null,"endTime":null,"status":"a","thumbnail":null,"competitionRestriction":null,"lowerPeople":null,"upperPeople":null,"period":{"id":1,"bId":123,"Free_duration":"20","Bottom_cost":"3","Time_cost":"2","Capping_cost":"99"},"foundTime":null,"noticeCompetition":null,"rulesCompetition":null}
     * number : 0
     * time : 0.0
     * consumptionMoney : 0.0
     * refundMoney : 0.0
     */

    public String code;
    public String msg;
    public DataBean data;
    /**
     * number, time, consumptionMoney and refundMoney sit beside data rather than inside it. The
     * sample gives each of them as zero.
     */
    public int number;
    public String time;
    /**
     * The amounts are floats; a field that is never assigned stays 0.0.
     */
    public float consumptionMoney;
    public float refundMoney;

    public static class DataBean {
        /**
         * id : 2
         * ballParkId : 10
         * name : 我
         * price : 0.15
         * startTime : null
         * endTime : null
         * status : a
         * thumbnail : null
         * competitionRestriction : null
         * lowerPeople : null
         * upperPeople : null
         * period : {"id":1,"bId":123,"Free_duration":"20","Bottom_cost":"3","Time_cost":"2","Capping_cost":"99"}
         * foundTime : null
         * noticeCompetition : null
         * rulesCompetition : null
         */

        public int id;
        public int ballParkId;
        public String name;
        /**
         * price is text ("0.15" in the sample), so convert it before doing arithmetic.
         */
        public String price;
        public String startTime;
        public String endTime;
        public String status;
        public String thumbnail;
        public String competitionRestriction;
        public String lowerPeople;
        public String upperPeople;
        public PeriodBean period;
        public String foundTime;
        public String noticeCompetition;
        public String rulesCompetition;

        /**
         * Billing rules for the park. Free_duration and Capping_cost stay text while Bottom_cost
         * and Time_cost are doubles, so only the latter two can be used in arithmetic directly.
         * Names follow the sample keys letter for letter, including case and underscores.
         */
        public static class PeriodBean {
            /**
             * id : 1
             * bId : 123
             * Free_duration : 20
             * Bottom_cost : 3
             * Time_cost : 2
             * Capping_cost : 99
             */

            public int id;
            public int bId;
            public String Free_duration;
            public double Bottom_cost;
            public double Time_cost;
            public String Capping_cost;
            /**
             * Fee_Interval has no key in the sample above, so it stays null unless the response
             * carries it.
             */
            public String Fee_Interval;
        }
    }
}
