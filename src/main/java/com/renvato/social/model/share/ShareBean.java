package com.renvato.social.model.share;

/**
 * Share reward response; energy comes back as text, e.g. "200".
 */
public class ShareBean {

    /**
     * code : 200
     * msg : null
     * energy : 200
     */

    public String code;
    public String msg;
    public String energy;
}
