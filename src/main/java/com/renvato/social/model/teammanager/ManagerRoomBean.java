package com.renvato.social.model.teammanager;

import java.util.List;

/**
 * The real games a manager room is scored on: both teams' names and logos and the start time.
 */
public class ManagerRoomBean {

    public String code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String t1name;
        public String t2name;
        public String t1logo;
        public String t2logo;
        public String matchTime;
    }
}
