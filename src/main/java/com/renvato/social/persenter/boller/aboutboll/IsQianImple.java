/*
 * Posts a userid form field to a caller-given url and passes the parsed QianBean to the QianResult
 * given at construction when its code is "20000". Other codes, unparseable replies and network
 * failures deliver null.
 */
package com.renvato.social.persenter.boller.aboutboll;

import com.renvato.social.model.aboutboll.QianBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class IsQianImple implements IsQian {
    private QianResult qianResult;

    public IsQianImple(QianResult qianResult) {
        this.qianResult = qianResult;
    }

    @Override
    public void isQian(String url, String userid) {
        FormBody body = new FormBody.Builder()
                .add("userid", userid)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String s) {

                try {
                    QianBean qianBean = new Gson().fromJson(s, QianBean.class);
                    if (qianBean.code.equals("20000")) {
                        // Both branches deliver the same bean, so callers read signin themselves.
                        // A null signin makes equals throw, and the catch then reports null
                        // instead.
                        if (qianBean.signin.equals("0")) {
                            qianResult.qianResult(qianBean);
                        } else {
                            qianResult.qianResult(qianBean);
                        }
                    } else {
                        qianResult.qianResult(null);
                    }
                } catch (Exception e) {
                    // Null here covers parse errors as well as a missing code or signin field.
                    qianResult.qianResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                qianResult.qianResult(null);
            }
        });
    }

}
