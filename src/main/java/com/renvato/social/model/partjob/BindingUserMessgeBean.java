/*
 * Holds a reply carrying a salary terms object beside a list of bound users, each with per-user
 * counters, contact details and a type.
 */
package com.renvato.social.model.partjob;

import java.util.List;

public class BindingUserMessgeBean {

    public String code;
    public String msg;
    public SalaryBean salary;
    public List<DataBean> data;

    public static class SalaryBean {

        public String newSalary;
        /**
         * Two commission conditions appear here, where PartJonBean keeps a single
         * commissionCondition.
         */
        public String commissionCondition1;
        public String context;
        public String managerCommission;
        public String lssueDate;
        public String gameCommission;
        public String commissionCondition2;
    }

    public static class DataBean {

        /**
         * The counter fields match BindMapBean in NewUserBean, with nickname and phone added.
         */
        public int userId;
        public int gameNumber;
        public int managerNumber;
        public String time;
        public int validmanagerNumber;
        public int MonthCardNumber;
        public String nickname;
        public String phone;
        public String portrait;
        public int type;
    }
}
