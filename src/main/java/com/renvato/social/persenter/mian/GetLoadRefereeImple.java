/*
 * Posts a user id with lng and lat to the given URL, parses the reply as a LoadNumberBean, and
 * passes it to the RefereeResult given to the constructor. A code other than "20000", a parse
 * failure or a network failure passes null.
 */
package com.renvato.social.persenter.mian;

import com.renvato.social.model.loadbumber.LoadNumberBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class GetLoadRefereeImple implements GetLoad {

    private RefereeResult refereeResult;

    public GetLoadRefereeImple(RefereeResult refereeResult) {
        this.refereeResult = refereeResult;
    }

    @Override
    public void getLoad(String url, String userid,String lng,String lat) {
        // The arguments come in the order userid, lng, lat, and the form carries the same three
        // names in that order.
        FormBody body = new FormBody.Builder().add("userid", userid)
                .add("lng",lng).add("lat",lat).build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                try {
                    LoadNumberBean refereeBean = new Gson().fromJson(jsonStr, LoadNumberBean.class);
                    // A reply without a code field makes code null and this equals call throw,
                    // which the catch turns into null.
                    if(refereeBean.code.equals("20000")){
                        refereeResult.refereeResult(refereeBean);
                    }else {
                        refereeResult.refereeResult(null);
                    }
                } catch (Exception e) {
                    refereeResult.refereeResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                refereeResult.refereeResult(null);
            }
        });
    }
}
