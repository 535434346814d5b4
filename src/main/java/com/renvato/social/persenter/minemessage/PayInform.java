/*
 * Request contract for a purchase form: user id, two type fields, number and money.
 */
package com.renvato.social.persenter.minemessage;

public interface PayInform {
    void payInform(String url,String userId,String buyType,String patternType,String number,String money);
}
