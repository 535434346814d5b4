/*
 * Maps a list of sizes, each with an id, size text and a MoneyData list of price entries. A size's
 * MoneyData may be empty, as size 58 shows in the sample.
 */
package com.renvato.social.model.store;

import java.util.List;

public class ShoeSizeBean {


    /**
     * code : 200
     * msg : null
     * data : [{"id":1,"shoesize":"38","MoneyData":[{"id":1,"CommonsizeId":1,"ExpectMoney":"30"}]},{"id":2,"shoesize":"58","MoneyData":[]}]
     */

    public String code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        /**
         * Builds an entry with only the size set; id stays 0 and MoneyData stays null, so check
         * MoneyData for null before iterating it.
         */
        public DataBean(String shoesize)
        {
            this.shoesize=shoesize;
        }
        /**
         * id : 1
         * shoesize : 38
         * MoneyData : [{"id":1,"CommonsizeId":1,"ExpectMoney":"30"}]
         */

        public int id;
        public String shoesize;
        public List<MoneyDataBean> MoneyData;

        public static class MoneyDataBean {
            /**
             * id : 1
             * CommonsizeId : 1
             * ExpectMoney : 30
             */

            public int id;
            public int CommonsizeId;
            public String ExpectMoney;

        }
    }
}
