package com.renvato.social.model.teammanager;

import java.util.List;

/**
 * The entrants of a manager room: user, name, portrait and the entry number (ranks).
 */
public class ManagerUserBean {

    public String code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String userId;
        public String ranks;
        public String nickname;
        public String portrait;
    }
}
