/*
 * Callback that delivers one parsed QianBean to its receiver.
 */
package com.renvato.social.persenter.boller.aboutboll;

import com.renvato.social.model.aboutboll.QianBean;

//签到接口所返回的数据
public interface QianResult {
    void qianResult(QianBean qianBean);
}
