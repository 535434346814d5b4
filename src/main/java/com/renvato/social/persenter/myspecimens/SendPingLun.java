/*
 * Declares a request posting user id, input text and id to a URL.
 */
package com.renvato.social.persenter.myspecimens;

public interface SendPingLun {
    void sendPingLun(String url,String userid,String input,String id);
}
