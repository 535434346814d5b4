/*
 * Declares one payment call taking a context, two float amounts, city and WeChat strings, a
 * StringBuffer, a WeChat SDK PayReq and a string map named sign.
 */
package com.renvato.social.persenter.pay;

import android.content.Context;

import com.tencent.mm.sdk.modelpay.PayReq;

import java.util.Map;

public interface WeChatPay {
    void weChatPay(final Context context, float totalMoney, float orderMoney, String city,String weChat,StringBuffer sb,final PayReq req, Map<String,String> sign);

}
