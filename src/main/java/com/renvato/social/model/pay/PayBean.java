package com.renvato.social.model.pay;

/**
 * Payment parameters from the server. Every field is a String, including mch_id.
 */
public class PayBean {

    /**
     * code : 200
     * msg : null
     * miyao : YOUR_API_KEY
     * randomstring : dd
     * orders : nn
     * appid : YOUR_APP_ID
     * mch_id : 1
     */

    public String code;
    public String msg;
    public String miyao;
    public String randomstring;
    public String orders;
    public String appid;
    public String mch_id;

}
