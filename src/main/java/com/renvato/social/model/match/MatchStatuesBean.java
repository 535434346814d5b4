/*
 * Holds a code and message with a xiangqing list of XiangqingBean entries made only of strings.
 */
package com.renvato.social.model.match;

import java.util.List;

public class MatchStatuesBean {

    public String code;
    public String msg;
    public List<XiangqingBean> xiangqing;

    public static class XiangqingBean {

        public String time;
        public String qiandaoname;
        /**
         * Spelled baomingtiem here, unlike baomingtime elsewhere, so code must use this exact
         * name.
         */
        public String baomingtiem;
        public String baomingname;
        public String leixin;
        public String shuangyuename;
        public String canjianame;
        public String endTime;
        public String qiandaoTime;
    }
}
