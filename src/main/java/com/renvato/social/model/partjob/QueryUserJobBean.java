/*
 * Holds a reply describing the user's part job, with people counters as ints and amounts as
 * Strings.
 */
package com.renvato.social.model.partjob;

public class QueryUserJobBean {

    public String code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        /**
         * This inner code is separate from the reply code at the top level.
         */
        public String code;
        public String name;
        public String partJobId;
        public int game_people;
        public int MonthCard_people;
        public int manager_people;
        public int Effective_people;
        public int Allpeople;
        public int today_people;
        public int today_Effective_people;
        public String amount;
        public String WithdrawableAmount;
        public String lssueDate;
    }
}
