/*
 * Request contract taking a URL, a user id and a second attentionUserId.
 */
package com.renvato.social.persenter.minemessage;

public interface MyData {
    void myData(String url,String userId,String attentionUserId);
}
