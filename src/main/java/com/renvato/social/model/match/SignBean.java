/*
 * Mutable model holding a code and msg plus two lists, saishichengyuanList and qiandaoList. Both
 * lists share the QiandaoListBean element type, so entries can move between them without
 * conversion.
 */
package com.renvato.social.model.match;

import java.util.List;

public class SignBean {

    public String code;
    public String msg;
    public List<QiandaoListBean> saishichengyuanList;
    public List<QiandaoListBean> qiandaoList;

    public static class QiandaoListBean {

        public String portrait;
        public String nickname;
        public String time;
        /**
         * userId is an int and defaults to 0 when unset.
         */
        public int userId;
        public String zhanduiName;
    }
}
