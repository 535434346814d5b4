/*
 * Sends the same userId and unionId form as the leave request, but reports differently. On success
 * the callback gets the code itself, on refusal it gets the server message, and on any failure it
 * gets null.
 */
package com.renvato.social.persenter.boller.aboutboll;

import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.getdatainf.GetSecondeData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

//续费公会的请求
public class XuFeiGuildImple implements GetSecondeData {

    private XuFeiResult xuFeiResult;

    public XuFeiGuildImple(XuFeiResult xuFeiResult) {
        this.xuFeiResult = xuFeiResult;
    }

    @Override
    public void getSecondeData(String url, String userId, String unionId) {
        FormBody formBody = new FormBody.Builder()
                .add("userId", userId)
                .add("unionId", unionId)
                .build();
        HttpModel.getInstance().post(url, formBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                try {
                    Gson gson = new Gson();
                    BaseBean baseBean = gson.fromJson(jsonStr, BaseBean.class);
                    // On success the callback receives the literal code "20000", so a receiver can
                    // detect success by comparing with that value. Any other code sends
                    // baseBean.msg instead, which is null if the reply lacks it.
                    if (baseBean.code.equals("20000")) {
                        xuFeiResult.xuFeiResult(baseBean.code);
                    } else {
                        xuFeiResult.xuFeiResult(baseBean.msg);
                    }
                } catch (Exception e) {
                    // Parse failures and transport failures (onFail) both report null, which keeps
                    // them separate from the message path.
                    xuFeiResult.xuFeiResult(null);
                }

            }

            @Override
            public void onFail(Call call, IOException e) {
                xuFeiResult.xuFeiResult(null);
            }
        });
    }
}
