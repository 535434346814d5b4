/*
 * Posts tpid and user id through the shared HttpModel, parses the reply as a BaseBean and passes
 * its msg to the RequsetResult given at construction. The msg goes on whatever code the server
 * returned. Parse exceptions and network failures produce no callback.
 */
package com.renvato.social.persenter.myspecimens;

import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.RequsetResult;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class GetFavitorImple  implements GetFavitor{

    private RequsetResult requsetResult;
    public GetFavitorImple(RequsetResult requsetResult) {
        this.requsetResult = requsetResult;
    }

    @Override
    public void getFavitor(String url, String tpid,String userid) {
        FormBody body = new FormBody.Builder()
                .add("utsid",tpid)
                .add("userid",userid)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    BaseBean baseBean = new Gson().fromJson(json, BaseBean.class);


                    // msg is forwarded without looking at code, so the caller receives the
                    // server's message text on refusal as well as success.
                    requsetResult.requsetResult(baseBean.msg);

                } catch (Exception e) {


                }
            }

            @Override
            public void onFail(Call call, IOException e) {

            }
        });
    }
}
