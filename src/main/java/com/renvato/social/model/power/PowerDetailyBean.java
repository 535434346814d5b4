/*
 * Maps an energy detail response: a code and msg status pair plus a list of entries. Each entry
 * has a type, an explanation, a time, an energy amount and two ids.
 */
package com.renvato.social.model.power;

import java.util.List;

public class PowerDetailyBean {

    /**
     * code : 200
     * msg : 成功
     * data : [{"type":0,"explain":"fdf","id":1,"time":100,"energy":100,"userid":1}]
     */

    public String code;
    public String msg;
    public List<DataBean> data;


    public static class DataBean {
        /**
         * type : 0
         * explain : fdf
         * id : 1
         * time : 100
         * energy : 100
         * userid : 1
         */

        public int type;
        public String explain;
        public int id;
        /**
         * time is a String even though the sample shows a number, so it holds whatever text form
         * the response gives.
         */
        public String time;
        public int energy;
        public int userid;

    }
}
