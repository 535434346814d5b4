/*
 * Callback receiving the parsed MyDataBean and the raw body; both are null on failure.
 */
package com.renvato.social.persenter.minemessage;

import com.renvato.social.model.mine.MyDataBean;

public interface MyDataResult {
    void myDataResult(MyDataBean myDataBean,String body);
}
