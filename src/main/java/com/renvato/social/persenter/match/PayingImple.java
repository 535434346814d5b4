/*
 * Posts user, competition and team ids to the given URL and parses the reply into a PayingBean.
 * The bean goes to the PayingResult given at construction, or null when the request fails or
 * parsing throws.
 */
package com.renvato.social.persenter.match;

import com.renvato.social.model.match.PayingBean;
import com.renvato.social.model.match.PayingResult;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class PayingImple implements Paying{
    /**
     * PayingResult is imported from the model.match package rather than this one, unlike the other
     * listener interfaces here.
     */
    private PayingResult payingResult;
    public PayingImple(PayingResult payingResult) {
        this.payingResult=payingResult;
    }

    @Override
    public void paying(String url, String userid, String comid, String teamid) {
        FormBody body=new FormBody.Builder()
                .add("userid",userid)
                .add("comid",comid)
                .add("teamid",teamid)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                try {
                   PayingBean payingBean=new Gson().fromJson(jsonStr,PayingBean.class);
                   // The bean is passed on without a code check. An empty body makes Gson return
                   // null, which is forwarded as it is.
                   payingResult.payingResult(payingBean);
                }catch (Exception e){
                    payingResult.payingResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                payingResult.payingResult(null);
            }
        });
    }
}
