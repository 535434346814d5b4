package com.renvato.social.model.pay;

/**
 * Response body with a user's balances. Field names follow the keys of the sample response,
 * including case.
 */
public class BallerBean {

    /**
     * code : 200
     * msg : null
     * user : {"coin":560,"id":1,"userid":null,"energy":"560"}
     */

    public String code;
    public String msg;
    /**
     * Null when the response carries no user object.
     */
    public UserBean user;

    public static class UserBean {
        /**
         * coin : 560
         * id : 1
         * userid : null
         * energy : 560
         */

        public int coin;
        public int id;
        public String userid;
        /**
         * Kept as a String although coin is an int; parse it before doing arithmetic.
         */
        public String energy;

    }
}
