/*
 * Holds a reply whose data gives the salary terms of a part job as Strings, with a separate
 * partjob String at the top level.
 */
package com.renvato.social.model.partjob;

public class PartJonBean {

    public String code;
    public DataBean data;
    public String msg;
    public String partjob;

    public static class DataBean {

        public String newSalary;
        public String commissionCondition;
        public String managerCommission;
        public String lssueDate;
        public String gameCommission;
        public String context;
    }
}
