package com.renvato.social.model.match;

import java.util.List;

public class SearchMatchBean {

    /**
     * data : [{"id":1552,"tag":"asd"}]
     * msg : 成功
     * code : 200
     */

    public String msg;
    public String code;
    public List<DataBean> data;

    /**
     * Each entry pairs an int id with a tag, as in the sample above.
     */
    public static class DataBean {
        /**
         * id : 1552
         * tag : asd
         */

        public int id;
        public String tag;
    }
}
