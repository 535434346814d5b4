/*
 * Posts President, vicePresident and type form fields to a caller-given url and reports through
 * the WeiRenResult given at construction. Unlike the RequsetResult-based siblings, a parsed reply
 * with a code other than "20000" is forwarded as that code string. The listener therefore receives
 * msg, a non-success code, or null for parse and network failures.
 */
package com.renvato.social.persenter.boller.aboutboll;

import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.getdatainf.GetThreeData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class GetGuildBossImple implements GetThreeData {
    private WeiRenResult weiRenResult;

    public GetGuildBossImple(WeiRenResult weiRenResult) {
        this.weiRenResult = weiRenResult;
    }

    @Override
    public void getThreeData(String url, String President, final String vicePresident, String type) {
        FormBody body = new FormBody.Builder()
                .add("President", President)
                .add("vicePresident", vicePresident)
                .add("type", type)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    BaseBean baseBean = new Gson().fromJson(s, BaseBean.class);
                    if (baseBean.code.equals("20000")) {
                        weiRenResult.weiRenResult(baseBean.msg);
                    } else {
                        // The listener must tell msg apart from a code by its content; e.g. a
                        // reply with code "20001" yields the string "20001".
                        weiRenResult.weiRenResult(baseBean.code);
                    }
                } catch (Exception e) {
                    weiRenResult.weiRenResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                weiRenResult.weiRenResult(null);
            }
        });
    }

}
